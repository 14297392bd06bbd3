package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of NamedCode: gives the serializer kotlinx and ktor use for it. */
public final class NamedCodeCompanion {
    public final KSerializer serializer() {
        return NamedCodeSerializer.INSTANCE;
    }
}
