package unnamed;

import kotlinx.serialization.KSerializer;

/** Companion of RangeInfo: gives its generated serializer. */
public final class RangeInfoCompanion {
    public final KSerializer serializer() {
        return RangeInfoSerializer.INSTANCE;
    }
}
