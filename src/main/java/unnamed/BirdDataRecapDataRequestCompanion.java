package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of BirdDataRecapDataRequest: gives the serializer kotlinx uses for it. */
public final class BirdDataRecapDataRequestCompanion {
    public final KSerializer serializer() {
        return BirdDataRecapDataRequestSerializer.INSTANCE;
    }
}
