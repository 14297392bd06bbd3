package unnamed;

import kotlin.collections.CollectionsKt;

import com.netviewtech.sdk.mov.kni.LibMov;

import java.util.Iterator;

/**
 * Reads a MOV source through a native LibMov handle. Each track uses single-element arrays for
 * flags, offsets and sizes, and a 1 MiB byte buffer.
 */
public final class MovSampleReader {
    public final byte[] buffer;
    public final long durationUs;
    public final long handle;
    public final NaluKeyFrameExtraDataCache sampleInfo;
    public final TimestampMapping source;
    public final LibMov reader;
    public final int[] videoTrackFlags = {0};
    public final int[] audioTrackFlags = {0};
    public final long[] videoTrackOffsets = {0};
    public final long[] audioTrackOffsets = {0};
    public final int[] videoTrackSizes = {0};
    public final int[] audioTrackSizes = {0};

    public MovSampleReader(String str, TimestampMapping timestampMapping) {
        str.getClass();
        this.source = timestampMapping;
        NaluKeyFrameExtraDataCache naluKeyFrameExtraDataCache = new NaluKeyFrameExtraDataCache();
        naluKeyFrameExtraDataCache.sps = null;
        naluKeyFrameExtraDataCache.pps = null;
        naluKeyFrameExtraDataCache.vps = null;
        naluKeyFrameExtraDataCache.hasFirstKeyFrame = false;
        this.sampleInfo = naluKeyFrameExtraDataCache;
        // 1048576 bytes, the same size passed to createReader below; keep the two in step.
        this.buffer = new byte[1048576];
        this.reader = new LibMov();
        this.handle = this.reader.createReader(str, 1048576L);
        this.durationUs = this.reader.readDuration(this.handle);
        // Only logs the codec names for these ids at level 6; the logging has no effect on
        // reading.
        Iterator it = CollectionsKt.listOf(new Integer[]{64, 33, 35, 254}).iterator();
        while (it.hasNext()) {
            int intValue = ((Number) it.next()).intValue();
            AppHelper.debugMessage(6, StringFormat.format("codec: ", intValue, ", ", this.reader.getCodecNameById(intValue)), null);
        }
    }

    /**
     * Without a mapping, or for any track type other than audio or video, the timestamp is
     * returned unchanged.
     */
    public final long mapTimestamp(long timestamp, TrackType trackType) {
        TimestampMapping source = this.source;
        if (source != null) {
            trackType.getClass();
            switch (trackType) {
                case AUDIO:
                    return source.audio.map(timestamp);
                case VIDEO:
                    return source.video.map(timestamp);
                default:
                    break;
            }
        }
        return timestamp;
    }
}
