package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.iot.packets.cmd.IoTSmartLightConfig.
 * IoTSmartLightConfigSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class IoTSmartLightConfig {
    public final Boolean on;
    public final String rgb;
    public final String cw;

    /**
     * The form IoTSmartLightConfigSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public IoTSmartLightConfig(int bits, Boolean on, String rgb, String cw) {
        if ((bits & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(bits, 7, IoTSmartLightConfigSerializer.INSTANCE.getDescriptor());
        }
        this.on = (bits & 1) != 0 ? on : null;
        this.rgb = (bits & 2) != 0 ? rgb : null;
        this.cw = (bits & 4) != 0 ? cw : null;
    }
}
