package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of TextContentMessage: gives the serializer kotlinx and ktor use for it. */
public final class TextContentMessageCompanion {
    public final KSerializer serializer() {
        return A4xGetDeviceConfigRequestSerializer.INSTANCE;
    }
}
