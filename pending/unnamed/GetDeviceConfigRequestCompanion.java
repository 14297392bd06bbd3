/*
 * Companion accessor that returns the shared GetDeviceConfigRequestSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class GetDeviceConfigRequestCompanion {
    public final KSerializer serializer() {
        return GetDeviceConfigRequestSerializer.INSTANCE;
    }
}
