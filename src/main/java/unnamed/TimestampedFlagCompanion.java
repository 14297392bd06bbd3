package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of TimestampedFlag: hands out its generated serializer. */
public final class TimestampedFlagCompanion {
    public final KSerializer serializer() {
        return TimestampedFlagSerializer.INSTANCE;
    }
}
