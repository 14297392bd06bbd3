package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of FloatPoint: gives its serializer, RecordSerializer2. */
public final class FloatPointCompanion {
    public final KSerializer serializer() {
        return RecordSerializer2.INSTANCE;
    }
}
