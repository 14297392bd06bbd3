/*
 * Returns the value of DeviceManagerEventType's cached-serializer delegate, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CachedSerializerProvider {
    public final KSerializer serializer() {
        return (KSerializer)DeviceManagerEventType.$cachedSerializer$delegate.getValue();
    }
}
