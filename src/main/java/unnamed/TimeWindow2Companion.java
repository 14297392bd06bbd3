package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of TimeWindow2: hands out its generated serializer, CollectionFileSerializer.
 */
public final class TimeWindow2Companion {
    public final KSerializer serializer() {
        return CollectionFileSerializer.INSTANCE;
    }
}
