/*
 * Returns the serializer kept in a shared lazy value, cast to KSerializer.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;

public final class CollectionStorageSpaceCompanion {
    public final KSerializer serializer() {
        Lazy<?> lazy = SerializerHolder.cachedSerializer;
        Object value = lazy.getValue();

        return (KSerializer) value;
    }
}
