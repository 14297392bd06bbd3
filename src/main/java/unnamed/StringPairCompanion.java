package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of StringPair. */
public final class StringPairCompanion {
    /** Returns the shared StringPairSerializer. */
    public final KSerializer serializer() {
        return StringPairSerializer.INSTANCE;
    }
}
