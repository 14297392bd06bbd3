package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.devices.DeviceContinuousVideoRecording.
 * DeviceContinuousVideoRecordingSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class ObjectEntry {
    public final long createTime;
    public final String originUrl;
    public final String signedUrl;
    public final Long size;

    /**
     * The form DeviceContinuousVideoRecordingSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public ObjectEntry(int bitMask, long createTime, String originUrl, String signedUrl, Long size) {
        if ((bitMask & 7) != 7) {
            PluginExceptionsKt.throwMissingFieldException(bitMask, 7, DeviceContinuousVideoRecordingSerializer.INSTANCE.getDescriptor());
        }
        this.createTime = (bitMask & 1) != 0 ? createTime : 0L;
        this.originUrl = (bitMask & 2) != 0 ? originUrl : null;
        this.signedUrl = (bitMask & 4) != 0 ? signedUrl : null;
        this.size = (bitMask & 8) != 0 ? size : null;
    }
}
