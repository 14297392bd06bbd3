/*
 * Returns the KSerializer held by SerializableEvent's lazy cached-serializer delegate.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class LazySerializerHolder2 {
    public final KSerializer serializer() {
        return (KSerializer) SerializableEvent.$cachedSerializer$delegate.getValue();
    }
}
