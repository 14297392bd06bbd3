/*
 * Returns the serializer held behind CachedSerializable's shared delegate, read through its
 * getValue call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CachedSerializableCompanion {
    public final KSerializer serializer() {
        return (KSerializer) CachedSerializable.$cachedSerializer$delegate.getValue();
    }
}
