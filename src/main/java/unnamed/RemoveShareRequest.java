package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.a4x.http.api.A4xRemoveShareBySharedUserRequest. RemoveShareRequestSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class RemoveShareRequest {
    public final String requestId;
    public final String language;
    public final A4xRequestAppInfo app;
    public final String serialNumber;

    /**
     * The form RemoveShareRequestSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public RemoveShareRequest(int seenMask, String requestId, String language, A4xRequestAppInfo app, String serialNumber) {
        if ((seenMask & 8) != 8) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 8, RemoveShareRequestSerializer.INSTANCE.getDescriptor());
        }
        this.requestId = (seenMask & 1) != 0 ? requestId : null;
        this.language = (seenMask & 2) != 0 ? language : null;
        this.app = (seenMask & 4) != 0 ? app : null;
        this.serialNumber = serialNumber;
    }
}
