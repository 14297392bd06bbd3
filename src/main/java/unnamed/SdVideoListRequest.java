/*
 * A serializable request for a device's video list, stamped with a timestamp and a request id. The
 * public constructor derives both from one wall-clock read. The mask-taking constructor restores
 * decoded fields and throws if any of the five is missing.
 */
package unnamed;

import java.util.concurrent.locks.ReentrantLock;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlin.ranges.RangesKt;
import kotlin.random.Random;

@Serializable
public final class SdVideoListRequest extends SdRequestBase {
    public static final SdVideoListRequestCompanion Companion = new SdVideoListRequestCompanion();
    public final long timestamp;
    public final String deviceId;
    public final String requestId;
    public final String methodName;
    public final SdVideoOptions options;

    public SdVideoListRequest(String deviceId, SdVideoOptions options) {
        ReentrantLock lock = AppWallClock.lock;
        long now = AppWallClock.currentTime(true);
        // Integer division truncates; for example, now = 5123 gives a timestamp of 5.
        long timestamp = now / 1000L;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("getSdVideoList");
        stringBuilder.append('-');
        // This is the same clock read that timestamp was derived from.
        stringBuilder.append(now);
        stringBuilder.append('-');
        RandomSource random = RandomSource.DEFAULT;
        // The id ends with a random number from 100 to 999 inclusive, giving for example
        // getSdVideoList-5123-417.
        stringBuilder.append(RangesKt.random(new kotlin.ranges.IntRange(100, 999), Random.Default));
        String requestId = stringBuilder.toString();
        this.timestamp = timestamp;
        this.deviceId = deviceId;
        this.requestId = requestId;
        this.methodName = "getSdVideoList";
        this.options = options;
    }

    @Override
    public String getRequestId() {
        return this.requestId;
    }

    // Deserialization constructor; all five fields are required.
    public SdVideoListRequest(int seen, long timestamp, String deviceId, String requestId, String methodName, SdVideoOptions options) {
        // All five low bits of seen (mask 0x1f, which is 31) must be set; otherwise
        // throwMissingFieldException reports the unset elements.
        if (31 != (seen & 0x1f)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 31, SdVideoListRequestSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.timestamp = timestamp;
        this.deviceId = deviceId;
        this.requestId = requestId;
        this.methodName = methodName;
        this.options = options;
    }
}
