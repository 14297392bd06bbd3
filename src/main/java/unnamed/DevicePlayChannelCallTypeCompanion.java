package unnamed;

import kotlinx.serialization.KSerializer;

/** The companion of DevicePlayChannelCallType: gives its enum serializer, built once on first use. */
public final class DevicePlayChannelCallTypeCompanion {
    /** The call type with this code; Unknown when no type has it. */
    public final DevicePlayChannelCallType fromCode(int code) {
        for (DevicePlayChannelCallType type : DevicePlayChannelCallType.values()) {
            if (type.getCode() == code) {
                return type;
            }
        }
        return DevicePlayChannelCallType.Unknown;
    }

    public final KSerializer serializer() {
        return (KSerializer) DevicePlayChannelCallType.$cachedSerializer$delegate.getValue();
    }
}
