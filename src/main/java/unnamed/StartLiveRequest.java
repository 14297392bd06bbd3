/*
 * A serializable request that starts a live stream for a session. It carries a creation time in
 * seconds, a generated live id, a fixed action and resolution, and the stream URL.
 */
package unnamed;

import kotlin.ranges.IntProgression;
import java.util.concurrent.locks.ReentrantLock;
import kotlinx.serialization.Serializable;

@Serializable
public final class StartLiveRequest extends RequestBase {
    public static final StartLiveCompanion Companion = new StartLiveCompanion();
    public final String action;
    public final long createdAtSeconds;
    public final String liveId;
    public final String resolution;
    public final String sessionId;
    public final String streamUrl;

    /**
     * This is the deserialization constructor. All six low mask bits must be set (63), one per
     * field; otherwise throwMissingFields receives the mask, the required bits and the descriptor.
     * Example: a mask of 31 leaves bit 32 clear and takes that path.
     */
    public StartLiveRequest(int i, long j, String str, String str2, String str3, String str4, String str5) {
        if (63 == (i & 63)) {
            this.createdAtSeconds = j;
            this.sessionId = str;
            this.liveId = str2;
            this.action = str3;
            this.resolution = str4;
            this.streamUrl = str5;
            return;
        }
        DescriptorUtils.throwMissingFields(i, 63, StartLiveRequestSerializer.INSTANCE.getDescriptor());
        throw null;
    }

    public StartLiveRequest(String sessionId, String streamUrl) {
        ReentrantLock lock = AppWallClock.LOCK;
        // The clock is read twice, so createdAtSeconds and the timestamp inside liveId come from
        // separate readings.
        this.createdAtSeconds = AppWallClock.now(true) / 1000L;
        long nowMillis = AppWallClock.now(true);
        IntProgression suffixRange = new IntProgression(100, 999, 1);
        DefaultRandom random = RandomSource.DEFAULT;
        this.sessionId = sessionId;
        // Example: a clock reading of 5000 and a pick of 123 from the 100 to 999 progression give
        // "startLive-5000-123".
        this.liveId = "startLive-" + nowMillis + "-" + RangeRandom.pick(suffixRange);
        this.action = "startLive";
        this.resolution = "1920x1080";
        this.streamUrl = streamUrl;
    }

    @Override
    public final String getLiveId() {
        return this.liveId;
    }
}
