package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/** Reply of the A4x "get device config" call: result code, optional message and the device config. */
public final class A4xGetDeviceConfigResponse {
    public static final A4xGetDeviceConfigResponseCompanion Companion = new A4xGetDeviceConfigResponseCompanion();

    public final int result;
    public final String msg;
    public final DeviceProfile data;

    /** Used by the deserializer: bits of seen say which elements were read (1 result, 2 msg, 4 data). */
    public A4xGetDeviceConfigResponse(int seen, int result, String msg, DeviceProfile data) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, A4xGetDeviceConfigResponseSerializer.INSTANCE.getDescriptor());
        }
        this.result = result;
        this.msg = (seen & 2) == 0 ? null : msg;
        this.data = (seen & 4) == 0 ? null : data;
    }
}
