package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.device.manager.StartBindingResponse.
 * StartBindingResponseSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class StartBindingResponse {
    public final String requestId;
    public final String textContent;
    public final String base64Content;
    public final String extra;

    /**
     * The form StartBindingResponseSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public StartBindingResponse(int n, String requestId, String textContent, String base64Content, String extra) {
        if ((n & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(n, 1, StartBindingResponseSerializer.INSTANCE.getDescriptor());
        }
        this.requestId = (n & 1) != 0 ? requestId : null;
        this.textContent = (n & 2) != 0 ? textContent : null;
        this.base64Content = (n & 4) != 0 ? base64Content : null;
        this.extra = (n & 8) != 0 ? extra : null;
    }
}
