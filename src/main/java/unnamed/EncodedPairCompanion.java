package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of EncodedPair: gives the serializer kotlinx and ktor use for it. */
public final class EncodedPairCompanion {
    public final KSerializer serializer() {
        return EncodedPairSerializer.INSTANCE;
    }
}
