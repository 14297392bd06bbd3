package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of FloatPoint: gives its serializer, FloatPointSerializer. */
public final class FloatPointCompanion {
    public final KSerializer serializer() {
        return FloatPointSerializer.INSTANCE;
    }
}
