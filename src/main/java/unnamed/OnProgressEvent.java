package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.flutter.utils.FKBridgeSDKUtils.OnProgressEvent.
 * OnProgressEventSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class OnProgressEvent {
    public final String requestId;
    public final int progress;

    /**
     * The form OnProgressEventSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public OnProgressEvent(int seen, int progress, String requestId) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, OnProgressEventSerializer.INSTANCE.getDescriptor());
        }
        this.requestId = (seen & 1) != 0 ? requestId : null;
        this.progress = (seen & 2) != 0 ? progress : 0;
    }
}
