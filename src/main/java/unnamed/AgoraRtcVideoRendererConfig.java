package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.Json;

/**
 * How an Agora video renderer takes its frames: the pipeline position it observes, whether mirroring and
 * rotation are already applied, and the pixel format. AgoraRtcVideoRendererConfigSerializer reads and writes
 * it; pixelFormat is required, the other three default to NONE, false and false.
 */
@Serializable
public final class AgoraRtcVideoRendererConfig {
    public final VideoModulePosition observedFramePosition;
    public final boolean isMirrorApplied;
    public final boolean isRotationApplied;
    public final int pixelFormat;

    public AgoraRtcVideoRendererConfig(VideoModulePosition observedFramePosition, boolean isMirrorApplied,
            boolean isRotationApplied, int pixelFormat) {
        this.observedFramePosition = observedFramePosition;
        this.isMirrorApplied = isMirrorApplied;
        this.isRotationApplied = isRotationApplied;
        this.pixelFormat = pixelFormat;
    }

    /** The deserializer's form: bit i of seen is set when element i was read; pixelFormat (bit 8) is required. */
    public AgoraRtcVideoRendererConfig(int seen, VideoModulePosition observedFramePosition, boolean isMirrorApplied,
            boolean isRotationApplied, int pixelFormat) {
        if ((seen & 8) != 8) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8, AgoraRtcVideoRendererConfigSerializer.INSTANCE.getDescriptor());
        }
        this.observedFramePosition = (seen & 1) == 0 ? VideoModulePosition.VIDEO_MODULE_POSITION_NONE : observedFramePosition;
        this.isMirrorApplied = (seen & 2) != 0 && isMirrorApplied;
        this.isRotationApplied = (seen & 4) != 0 && isRotationApplied;
        this.pixelFormat = pixelFormat;
    }

    public static KSerializer serializer() {
        return AgoraRtcVideoRendererConfigSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AgoraRtcVideoRendererConfig)) {
            return false;
        }
        AgoraRtcVideoRendererConfig that = (AgoraRtcVideoRendererConfig) other;
        return this.observedFramePosition == that.observedFramePosition && this.isMirrorApplied == that.isMirrorApplied
                && this.isRotationApplied == that.isRotationApplied && this.pixelFormat == that.pixelFormat;
    }

    @Override
    public int hashCode() {
        int result = this.observedFramePosition == null ? 0 : this.observedFramePosition.hashCode();
        result = result * 31 + Boolean.hashCode(this.isMirrorApplied);
        result = result * 31 + Boolean.hashCode(this.isRotationApplied);
        return result * 31 + Integer.hashCode(this.pixelFormat);
    }

    @Override
    public String toString() {
        return Json.Default.encodeToString(AgoraRtcVideoRendererConfigSerializer.INSTANCE, this);
    }
}
