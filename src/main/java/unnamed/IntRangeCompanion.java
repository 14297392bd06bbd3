package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of IntRange: gives its serializer, IntRangeSerializer. */
public final class IntRangeCompanion {
    public final KSerializer serializer() {
        return IntRangeSerializer.INSTANCE;
    }
}
