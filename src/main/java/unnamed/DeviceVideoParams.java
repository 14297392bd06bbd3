package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.device.DeviceVideoParams: one video stream a device's sensor gives.
 * DeviceVideoParamsSerializer reads and writes it: one field per descriptor element, in element order, all required.
 */
public final class DeviceVideoParams {
    public final int sensorId;
    public final int width;
    public final int height;
    public final int frameRate;
    public final boolean isHighFrameRate;

    /** The form DeviceVideoParamsSerializer.deserialize calls: bit i of the mask is set when element i was read. */
    public DeviceVideoParams(int seenMask, int sensorId, int width, int height, int frameRate, boolean isHighFrameRate) {
        if ((seenMask & 31) != 31) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 31, DeviceVideoParamsSerializer.INSTANCE.getDescriptor());
        }
        this.sensorId = sensorId;
        this.width = width;
        this.height = height;
        this.frameRate = frameRate;
        this.isHighFrameRate = isHighFrameRate;
    }
}
