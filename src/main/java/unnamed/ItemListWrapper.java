/*
 * Serializable pair of a count and a list of items. Slot 0 of childSerializers stays null for the
 * int, and slot 1 lazily builds an ArrayListSerializer over UserCollectionSummarySerializer. The
 * mask constructor needs both bits, so mask 1, which lacks the items, throws; the two-value
 * constructor is for direct use.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import java.util.ArrayList;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;

@Serializable
public final class ItemListWrapper {
    public static final ItemListWrapperCompanion Companion = new ItemListWrapperCompanion();
    public static final Lazy[] childSerializers = {null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(UserCollectionSummarySerializer.INSTANCE))};
    public final int count;
    public final List items;

    public ItemListWrapper(int seen, int count, List items) {
        if (3 != (seen & 3)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, ItemListWrapperSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.count = count;
        this.items = items;
    }

    public ItemListWrapper(int count, ArrayList arrayList) {
        this.count = count;
        this.items = arrayList;
    }
}
