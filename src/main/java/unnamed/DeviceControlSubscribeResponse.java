package unnamed;

/**
 * Data class com.netviewtech.sdk.device.DeviceControlSubscribeResponse.
 * DeviceControlSubscribeResponseSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class DeviceControlSubscribeResponse {

    /**
     * The form DeviceControlSubscribeResponseSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * An element left
     * out takes null (0 or false for a primitive).
     */
    public DeviceControlSubscribeResponse() {
    }
}
