package unnamed;

/**
 * Data class com.netviewtech.sdk.http.api.devices.DeviceRemoteMotionLimit.
 * DeviceRemoteMotionLimitSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class DeviceRemoteMotionLimit {
    public final IntValue minCooldownInS;

    /**
     * The form DeviceRemoteMotionLimitSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * An element left
     * out takes null (0 or false for a primitive).
     */
    public DeviceRemoteMotionLimit(int seen, IntValue minCooldownInS) {
        this.minCooldownInS = (seen & 1) != 0 ? minCooldownInS : null;
    }
}
