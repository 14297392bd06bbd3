package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ItemList2: gives its serializer, ItemList2Serializer. */
public final class ItemList2Companion {
    public final KSerializer serializer() {
        return ItemList2Serializer.INSTANCE;
    }
}
