/*
 * Returns the shared serializer instance for the device config response.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class A4xGetDeviceConfigResponseCompanion {
    public final KSerializer serializer() {
        return A4xGetDeviceConfigResponseSerializer.INSTANCE;
    }
}
