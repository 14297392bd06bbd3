/*
 * Holds a serializable list of items, built only through a constructor that checks a bitmask of
 * decoded fields.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import java.util.List;
import kotlinx.serialization.Serializable;

@Serializable
public final class ItemList2 {
    public final List items;
    public static final ItemList2Companion Companion = new ItemList2Companion();
    public static final Lazy[] childSerializers =
            {LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION,
                    new SerializerSupplier(8)
            )};

    public ItemList2(int seen, List items) {
        // The first field is required.
        if (1 != (seen & 1)) {
            // For example, seen = 0 gives 0 & 1 = 0, so MissingFields.throwFor reports the missing
            // field.
            MissingFields.throwFor(seen, 1, ItemList2Serializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.items = items;
    }
}
