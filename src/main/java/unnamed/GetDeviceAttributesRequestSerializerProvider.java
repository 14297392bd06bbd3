/*
 * Returns the shared GetDeviceAttributesRequestSerializer instance on each serializer() call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GetDeviceAttributesRequestSerializerProvider {
    public final KSerializer serializer() {
        return GetDeviceAttributesRequestSerializer.INSTANCE;
    }
}
