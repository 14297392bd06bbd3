package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.json.JsonObject;

/**
 * Data class com.netviewtech.sdk.ble.resp.DeviceStatusResp.
 * DeviceStatusRespSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class DeviceStatusResp {
    public final String event;
    public final JsonObject deviceNode;

    /**
     * The form DeviceStatusRespSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive); event left out is "deviceStatus".
     */
    public DeviceStatusResp(int seenMask, String event, JsonObject deviceNode) {
        if ((seenMask & 2) != 2) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 2, DeviceStatusRespSerializer.INSTANCE.getDescriptor());
        }
        this.event = (seenMask & 1) != 0 ? event : "deviceStatus";
        this.deviceNode = (seenMask & 2) != 0 ? deviceNode : null;
    }

    /** The status event of one device with its default name, "deviceStatus". */
    public DeviceStatusResp(JsonObject deviceNode) {
        this(2, null, deviceNode);
    }
}
