package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of BirdDataMoment: hands out its serializer. */
public final class BirdDataMomentCompanion {

    public final KSerializer serializer() {
        return BirdDataMomentSerializer.INSTANCE;
    }
}
