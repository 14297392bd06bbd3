package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The IoT command that locks or unlocks a locker (serial name com.netviewtech.sdk.iot.packets.cmd.IoTLockerControlV1CMD),
 * written and read by LockerControlSerializer. unlock is required.
 */
public final class IoTLockerControlV1Data {
    public final boolean unlock;

    public IoTLockerControlV1Data(boolean unlock) {
        this.unlock = unlock;
    }

    /** Used by the serializer: bit 0 of seen marks unlock. */
    public IoTLockerControlV1Data(int seen, boolean unlock) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, LockerControlSerializer.INSTANCE.getDescriptor());
        }
        this.unlock = unlock;
    }

    @Override
    public String toString() {
        return "IoTLockerControlV1CMD(unlock=" + unlock + ")";
    }
}
