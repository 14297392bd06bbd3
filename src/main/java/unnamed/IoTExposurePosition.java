package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.iot.packets.cmd.IoTExposurePosition.
 * IoTExposurePositionSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class IoTExposurePosition {
    public final float x;
    public final float y;

    /**
     * The form IoTExposurePositionSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public IoTExposurePosition(int seenMask, float x, float y) {
        if ((seenMask & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 3, IoTExposurePositionSerializer.INSTANCE.getDescriptor());
        }
        this.x = (seenMask & 1) != 0 ? x : 0f;
        this.y = (seenMask & 2) != 0 ? y : 0f;
    }
}
