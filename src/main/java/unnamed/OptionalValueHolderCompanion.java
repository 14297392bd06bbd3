package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of OptionalValueHolder: gives its serializer, OptionalValueHolderSerializer. */
public final class OptionalValueHolderCompanion {
    public final KSerializer serializer() {
        return OptionalValueHolderSerializer.INSTANCE;
    }
}
