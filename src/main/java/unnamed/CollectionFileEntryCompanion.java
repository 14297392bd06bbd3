package unnamed;

import kotlinx.serialization.KSerializer;

/**
 * The companion object of CollectionFileEntry: hands out its generated serializer, CollectionFileSerializer.
 */
public final class CollectionFileEntryCompanion {
    public final KSerializer serializer() {
        return CollectionFileSerializer.INSTANCE;
    }
}
