package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of TaggedId: gives the serializer kotlinx and ktor use for it. */
public final class TaggedIdCompanion {
    public final KSerializer serializer() {
        return BirdDataMomentsRequestTagParamSerializer.INSTANCE;
    }
}
