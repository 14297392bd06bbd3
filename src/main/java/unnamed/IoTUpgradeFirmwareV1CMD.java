package unnamed;

/**
 * Data class com.netviewtech.sdk.iot.packets.cmd.IoTUpgradeFirmwareV1CMD.
 * IoTUpgradeFirmwareV1CMDSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class IoTUpgradeFirmwareV1CMD {

    /**
     * The form IoTUpgradeFirmwareV1CMDSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * An element left
     * out takes null (0 or false for a primitive).
     */
    public IoTUpgradeFirmwareV1CMD() {
    }
}
