/*
 * Returns the KSerializer held in SerializerHolderCache.serializer, read through getValue.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) SerializerHolderCache.serializer.getValue();
    }
}
