/*
 * Returns the shared GetDeviceLocationResponseSerializer instance on every serializer call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class CompanionSerializerProvider {

    public final KSerializer serializer() {
        return GetDeviceLocationResponseSerializer.INSTANCE;
    }
}
