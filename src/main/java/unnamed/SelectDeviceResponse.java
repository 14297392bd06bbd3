package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Reply to a single-device query of the A4x API (serial name com.netviewtech.sdk.a4x.http.api.A4xSelectSingleDeviceResponse),
 * written and read by A4xSelectSingleDeviceResponseSerializer. result is required; msg and data may be absent (null).
 */
public final class SelectDeviceResponse {
    public final String msg;
    public final int result;
    public final DeviceConfig2 data;

    public SelectDeviceResponse(String msg, int result, DeviceConfig2 data) {
        this.msg = msg;
        this.result = result;
        this.data = data;
    }

    /** Used by the serializer: bits 0..2 of seen mark msg, result, data. */
    public SelectDeviceResponse(int seen, String msg, int result, DeviceConfig2 data) {
        if ((seen & 2) != 2) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, A4xSelectSingleDeviceResponseSerializer.INSTANCE.getDescriptor());
        }
        this.msg = (seen & 1) == 0 ? null : msg;
        this.result = result;
        this.data = (seen & 4) == 0 ? null : data;
    }

    @Override
    public String toString() {
        return "A4xSelectSingleDeviceResponse(msg=" + msg + ", result=" + result + ", data=" + data + ")";
    }
}
