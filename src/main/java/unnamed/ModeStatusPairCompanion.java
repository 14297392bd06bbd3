package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ModeStatusPair: gives its serializer, ModeStatusPairSerializer. */
public final class ModeStatusPairCompanion {
    public final KSerializer serializer() {
        return ModeStatusPairSerializer.INSTANCE;
    }
}
