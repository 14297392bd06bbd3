/*
 * Returns the KSerializer held in SerializerAccessorCache.serializer, read through getValue on
 * every call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CachedSerializerAccessor {
    public final KSerializer serializer() {
        return (KSerializer) SerializerAccessorCache.serializer.getValue();
    }
}
