/*
 * Serializable pair of a long timestamp and a list of items, compared and hashed on both. When
 * decoding, timestamp is required, and items defaults to a fresh empty list, as in the
 * one-argument constructor. toString renders the object as JSON through the companion's serializer
 * instead of listing fields.
 */
package unnamed;

import kotlin.LazyKt;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlin.LazyThreadSafetyMode;
import kotlin.Lazy;
import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One second of SurfaceVideoDecoder's frame-timing report: timestamp is the second (pts / 1000) and
 * items the FrameTimings of its frames (LowPerformanceCheck's segment); the report's history
 * (CacheConfig) keeps them.
 */
@Serializable
public final class EventBatch {

    /**
     * Index 0, timestamp, needs no extra serializer; index 1 gets an ArrayList serializer of
     * FrameTiming elements, built on first use.
     */
    public static final Lazy[] childSerializers = new Lazy[]{null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(FrameTimingSerializer.INSTANCE))};
    public final long timestamp;

    public final List items;
    public static final EventBatchCompanion Companion = new EventBatchCompanion();

    public EventBatch(long timestamp) {
        this.timestamp = timestamp;
        // Starts as an empty ArrayList, so items is never null after this constructor.
        this.items = new ArrayList();
    }

    public EventBatch(int seen, long timestamp, List items) {
        if ((seen & 1) == 0) {
            // Bit 1 is timestamp, the only required field. Example: seen = 2 (items only) throws,
            // and seen = 1 gives an empty items list.
            PluginExceptionsKt.throwMissingFieldException(seen, 1, EventBatchSerializer.INSTANCE.getDescriptor());
            throw null;
        }

        this.timestamp = timestamp;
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
        // Each call encodes with Json.Default, so the text follows that format's settings.
        return Json.Default.encodeToString((KSerializer) Companion.serializer(), this);
    }

    @Override
    public boolean equals(Object other) {
        if ((EventBatch) this != other) {
            if (other instanceof EventBatch) {
                EventBatch that = (EventBatch) other;
                if (this.timestamp == that.timestamp && Intrinsics.areEqual(this.items, that.items)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }
}
