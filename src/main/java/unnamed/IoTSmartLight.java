package unnamed;

/**
 * Data class com.netviewtech.sdk.iot.packets.shadow.IoTSmartLight.
 * IoTSmartLightSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class IoTSmartLight {
    public final Boolean on;
    public final String rgb;
    public final String cw;

    /**
     * The form IoTSmartLightSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * An element left
     * out takes null (0 or false for a primitive).
     */
    public IoTSmartLight(int n, Boolean on, String rgb, String cw) {
        this.on = (n & 1) != 0 ? on : null;
        this.rgb = (n & 2) != 0 ? rgb : null;
        this.cw = (n & 4) != 0 ? cw : null;
    }
}
