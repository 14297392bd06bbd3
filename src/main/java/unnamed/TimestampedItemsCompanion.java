package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of TimestampedItems: gives its serializer, TimestampedItemsSerializer. */
public final class TimestampedItemsCompanion {
    public final KSerializer serializer() {
        return TimestampedItemsSerializer.instance;
    }
}
