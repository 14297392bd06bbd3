/*
 * Returns the shared RawDeviceInfoSerializer instance for RawDeviceInfo serialization.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class RawDeviceInfoSerializerProvider {
    public final KSerializer serializer() {
        return RawDeviceInfoSerializer.INSTANCE;
    }
}
