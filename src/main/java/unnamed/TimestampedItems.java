/*
 * Serializable list of activities paired with a timestamp. Decoding requires the list, and when no
 * timestamp arrives it stamps the record with the app wall clock at construction time.
 */
package unnamed;

import kotlin.LazyKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.LazyThreadSafetyMode;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.Serializable;
import kotlin.Lazy;

@Serializable
public final class TimestampedItems {
    public static final TimestampedItemsCompanion Companion = new TimestampedItemsCompanion();
    /**
     * Slot 0 serializes items as an ArrayList of NVActivity elements; timestamp needs no entry.
     */
    public static final Lazy[] serializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(NVActivitySerializer.INSTANCE)), null};
    public final long timestamp;
    public final List items;

    public TimestampedItems(int seen, long timestamp, List list) {
        if (1 != (seen & 1)) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, TimestampedItemsSerializer.instance.getDescriptor());
            throw null;
        } else {
            this.items = list;
            // Bit 2 marks timestamp as present. With seen 1 the value comes from
            // AppWallClock.currentTime(false), so two decodes of the same input can differ.
            if ((seen & 2) == 0) {
                ReentrantLock reentrantLock = AppWallClock.lock;
                this.timestamp = AppWallClock.currentTime(false);
            } else {
                this.timestamp = timestamp;
            }

        }
    }
}
