package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class com.netviewtech.sdk.player.renderer.VideoFrameCrop; VideoFrameCropSerializer reads and writes it. */
public final class VideoFrameCrop {
    public static final Companion Companion = new Companion();

    public final int left;
    public final int right;
    public final int top;
    public final int bottom;

    /** In the order of the decoder's crop rectangle (AvSynchronizer: left, top, right, bottom). */
    public VideoFrameCrop(int left, int top, int right, int bottom) {
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    /** Used by VideoFrameCropSerializer: bit i of bitFlags is set when element i was read; a missing optional element keeps its default. */
    public VideoFrameCrop(int bitFlags, int left, int right, int top, int bottom) {
        if ((bitFlags & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(bitFlags, 15, VideoFrameCropSerializer.INSTANCE.getDescriptor());
        }
        this.left = left;
        this.right = right;
        this.top = top;
        this.bottom = bottom;
    }

    public static KSerializer serializer() {
        return VideoFrameCropSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof VideoFrameCrop)) return false;
        VideoFrameCrop that = (VideoFrameCrop) other;
        return Objects.equals(this.left, that.left) && Objects.equals(this.right, that.right) && Objects.equals(this.top, that.top) && Objects.equals(this.bottom, that.bottom);
    }

    @Override
    public int hashCode() {
        return Objects.hash(left, right, top, bottom);
    }

    @Override
    public String toString() {
        return "VideoFrameCrop(left=" + left + ", right=" + right + ", top=" + top + ", bottom=" + bottom + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return VideoFrameCrop.serializer();
        }
    }
}
