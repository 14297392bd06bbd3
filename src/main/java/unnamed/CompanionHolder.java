package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of LinkedItem: gives the serializer kotlinx and ktor use for it. */
public final class CompanionHolder {
    public final KSerializer serializer() {
        return FieldSerializer.INSTANCE;
    }
}
