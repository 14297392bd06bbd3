package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable data class com.netviewtech.sdk.event.StoryResFile: one media file of a story (its
 * URL, whether it is a video, its cover image, its size and the camera sensor it came from).
 * StoryResFileSerializer reads and writes it; MediaFileFactory builds it from a file name.
 */
public final class StoryResFile {
    public final String mediaFileUrl;
    public final boolean isVideo;
    public final CoverImage coverImage;
    public final int width;
    public final int height;
    public final Integer sensorId;

    public StoryResFile(String mediaFileUrl, boolean isVideo, CoverImage coverImage, int width, int height, Integer sensorId) {
        this.mediaFileUrl = mediaFileUrl;
        this.isVideo = isVideo;
        this.coverImage = coverImage;
        this.width = width;
        this.height = height;
        this.sensorId = sensorId;
    }

    /** Used by StoryResFileSerializer: bit i of mask is set when element i was read; all but sensorId (bit 0x20) are required. */
    public StoryResFile(int mask, String mediaFileUrl, boolean isVideo, CoverImage coverImage, int width, int height, Integer sensorId) {
        if ((mask & 0x1F) != 0x1F) {
            PluginExceptionsKt.throwMissingFieldException(mask, 0x1F, StoryResFileSerializer.INSTANCE.getDescriptor());
        }
        this.mediaFileUrl = mediaFileUrl;
        this.isVideo = isVideo;
        this.coverImage = coverImage;
        this.width = width;
        this.height = height;
        this.sensorId = (mask & 0x20) != 0 ? sensorId : null;
    }

    public static KSerializer serializer() {
        return StoryResFileSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoryResFile)) return false;
        StoryResFile that = (StoryResFile) other;
        return Objects.equals(mediaFileUrl, that.mediaFileUrl) && isVideo == that.isVideo && Objects.equals(coverImage, that.coverImage)
                && width == that.width && height == that.height && Objects.equals(sensorId, that.sensorId);
    }

    @Override
    public int hashCode() {
        return Objects.hash(mediaFileUrl, isVideo, coverImage, width, height, sensorId);
    }

    @Override
    public String toString() {
        return "StoryResFile(mediaFileUrl=" + mediaFileUrl + ", isVideo=" + isVideo + ", coverImage=" + coverImage + ", width=" + width + ", height=" + height + ", sensorId=" + sensorId + ")";
    }
}
