/*
 * Builds a StoryResFile from a media file name. Dimensions come from the name if they can be
 * parsed, otherwise from the given resolution, otherwise from Resolution.DEFAULT. The cover image
 * key is the lowercased name with ".mp4" turned into ".jpg". The cover is produced either by the
 * optional factory or directly from that key and the chosen dimensions. The file is flagged as a
 * video when its name ends in ".mp4", ignoring case.
 */
package unnamed;

import java.util.Locale;
import kotlinx.serialization.KSerializer;
import kotlin.text.StringsKt;

public final class MediaFileFactory {

    public static StoryResFile createFile(String name,
                                       Resolution resolution,
                                       CoverImageFactory coverImageFactory) {
        Resolution dimensions = NameUtils.parseDimensionsFromName(name);
        if (dimensions == null) {
            if (resolution == null) {
                dimensions = Resolution.DEFAULT;
            } else {
                dimensions = resolution;
            }
        }

        Locale locale = Locale.ROOT;
        String lowerName = name.toLowerCase(locale);
        // Lowercasing first lets any casing match, and every occurrence is replaced. For example,
        // "Clip.MP4" becomes "clip.jpg".
        String key = StringsKt.replace(lowerName, ".mp4", ".jpg", false);

        CoverImage coverImage;
        if (coverImageFactory != null) {
            coverImage = (CoverImage) coverImageFactory.invoke(dimensions, key);
        } else {
            coverImage = new CoverImage(
                key, NameUtils.normalizeMediaUrl(key),
                new CoverImageMeta(
                          Integer.valueOf(dimensions.width), Integer.valueOf(dimensions.height),
                          dimensions.cameraId, null), null);
        }

        int width = dimensions.width;
        int height = dimensions.height;
        // The third value handed to StoryResFile is the dimensions' cameraId.
        Integer rotation = dimensions.cameraId;

        boolean isVideo = StringsKt.endsWith(name.toLowerCase(locale), ".mp4", false);
        return new StoryResFile(
                  name, isVideo,
                  coverImage, width, height, rotation);
    }

    /**
     * Always builds the cover image directly, because null is passed as the factory.
     */
    public static StoryResFile createFileWithDefaults(MediaFileFactory factory,
                                                   String name, Resolution resolution) {
        return createFile(name, resolution, null);
    }

    public final KSerializer serializer() {
        return StoryResFileSerializer.INSTANCE;
    }
}
