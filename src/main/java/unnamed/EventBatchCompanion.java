package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of EventBatch. */
public final class EventBatchCompanion {
    /** Returns the shared EventBatchSerializer. */
    public final KSerializer serializer() {
        return EventBatchSerializer.INSTANCE;
    }
}
