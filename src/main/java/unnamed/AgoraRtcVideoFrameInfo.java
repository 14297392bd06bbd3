package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Size and render time of one Agora RTC video frame, as read and written by
 * {@link AgoraRtcVideoFrameInfoSerializer}.
 */
public final class AgoraRtcVideoFrameInfo {
    public final int width;
    public final int height;
    public final long renderTimeMs;
    public final boolean enabled;

    public AgoraRtcVideoFrameInfo(int width, int height, long renderTimeMs, boolean enabled) {
        this.width = width;
        this.height = height;
        this.renderTimeMs = renderTimeMs;
        this.enabled = enabled;
    }

    /** Decoder constructor: seen has one bit per element read; width, height and renderTimeMs are required. */
    public AgoraRtcVideoFrameInfo(int seen, int width, int height, long renderTimeMs, boolean enabled) {
        if ((seen & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(seen, 7, AgoraRtcVideoFrameInfoSerializer.INSTANCE.getDescriptor());
        }
        this.width = width;
        this.height = height;
        this.renderTimeMs = renderTimeMs;
        this.enabled = (seen & 8) != 0 && enabled;
    }

    @Override
    public String toString() {
        return "AgoraRtcVideoFrameInfo(width=" + width + ", height=" + height + ", renderTimeMs=" + renderTimeMs + ", enabled=" + enabled + ")";
    }
}
