/*
 * Every serializer() call returns the shared CheckDeviceBindStepRequestSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DescriptorProvider {
    public final KSerializer serializer() {
        return CheckDeviceBindStepRequestSerializer.INSTANCE;
    }
}
