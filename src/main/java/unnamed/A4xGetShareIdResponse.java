package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.a4x.http.api.A4xGetShareIdResponse.
 * A4xGetShareIdResponseSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class A4xGetShareIdResponse {
    public final int result;
    public final String msg;
    public final A4xShareIdInfo data;

    /**
     * The form A4xGetShareIdResponseSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public A4xGetShareIdResponse(int seen, int result, String msg, A4xShareIdInfo data) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, A4xGetShareIdResponseSerializer.INSTANCE.getDescriptor());
        }
        this.result = (seen & 1) != 0 ? result : 0;
        this.msg = (seen & 2) != 0 ? msg : null;
        this.data = (seen & 4) != 0 ? data : null;
    }
}
