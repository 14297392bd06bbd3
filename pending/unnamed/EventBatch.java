package unnamed;

import java.util.ArrayList;
import java.util.List;

@Serializable
public final class EventBatch {

    /**
     * Entry 1 belongs to items and is built lazily, once. Entry 0, timestamp, needs no child
     * serializer.
     */
    public static final Lazy[] childSerializers = new Lazy[]{null, LazyKt.a(LazyThreadSafetyMode.PUBLICATION, new ServiceFactory2(23))};
    public final long timestamp;

    public final List items;
    public static final EventBatchCompanion Companion = new EventBatchCompanion();

    public EventBatch(long timestamp) {
        this.timestamp = timestamp;
        this.items = new ArrayList();
    }

    public EventBatch(int seen, long timestamp, List items) {
        // timestamp is required. Without bit 1 the missing field is reported and construction
        // never completes.
        if ((seen & 1) == 0) {
            PluginExceptions.c(seen, 1, EventBatchSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.timestamp = timestamp;
        // A missing items key becomes a fresh, empty, mutable list.
        if ((seen & 2) == 0) {
            this.items = new ArrayList();
        } else {
            this.items = items;
        }

    }

    @Override
    public int hashCode() {
        int result = Long.hashCode(this.timestamp);
        return result * 31 + this.items.hashCode();
    }

    @Override
    public String toString() {
        // toString returns the JSON form produced by the class serializer.
        return JsonDefault.json.d((KSerializer) Companion.serializer(), this);
    }

    @Override
    public boolean equals(Object other) {
        if ((EventBatch) this != other) {
            if (other instanceof EventBatch) {
                EventBatch that = (EventBatch) other;
                if (this.timestamp == that.timestamp && Objects2.b(this.items, that.items)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
