package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of ItemListWrapper: gives its serializer, ItemListWrapperSerializer. */
public final class ItemListWrapperCompanion {
    public final KSerializer serializer() {
        return ItemListWrapperSerializer.INSTANCE;
    }
}
