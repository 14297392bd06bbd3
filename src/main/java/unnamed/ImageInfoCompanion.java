package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of ImageInfo: gives the serializer kotlinx and ktor use for it. */
public final class ImageInfoCompanion {
    public final KSerializer serializer() {
        return ImageInfoSerializer.INSTANCE;
    }
}
