package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of SequencedBatch: gives its serializer, SequencedBatchSerializer. */
public final class SequencedBatchCompanion {
    public final KSerializer serializer() {
        return SequencedBatchSerializer.INSTANCE;
    }
}
