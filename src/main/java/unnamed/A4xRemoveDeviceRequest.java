package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A4xRemoveDeviceRequest, as A4xRemoveDeviceRequestSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class A4xRemoveDeviceRequest {
    public final String requestId;
    public final String language;
    public final A4xRequestAppInfo app;
    public final String serialNumber;

    /** The deserializing constructor: seen must hold every required bit (8). */
    public A4xRemoveDeviceRequest(int seen, String requestId, String language, A4xRequestAppInfo app, String serialNumber) {
        if ((seen & 8) != 8) {
            PluginExceptionsKt.throwMissingFieldException(seen, 8, A4xRemoveDeviceRequestSerializer.INSTANCE.getDescriptor());
        }
        this.requestId = (seen & 1) != 0 ? requestId : null;
        this.language = (seen & 2) != 0 ? language : null;
        this.app = (seen & 4) != 0 ? app : null;
        this.serialNumber = serialNumber;
    }
}
