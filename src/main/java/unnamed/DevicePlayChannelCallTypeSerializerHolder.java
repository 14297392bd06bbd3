/*
 * Returns DevicePlayChannelCallType's serializer from its cached lazy delegate, created once and
 * reused.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class DevicePlayChannelCallTypeSerializerHolder {
    public final KSerializer serializer() {
        return (KSerializer) DevicePlayChannelCallType.$cachedSerializer$delegate.getValue();
    }
}
