package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.a4x.http.api.A4xQuerySdCardFormatRequest. A4xQuerySdCardFormatRequestSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class A4xQuerySdCardFormatRequest {
    public final String requestId;
    public final String language;
    public final A4xRequestAppInfo app;
    public final String serialNumber;
    public final String queueId;

    /**
     * The form A4xQuerySdCardFormatRequestSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public A4xQuerySdCardFormatRequest(int seenMask, String requestId, String language, A4xRequestAppInfo app, String serialNumber, String queueId) {
        if ((seenMask & 24) != 24) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 24, A4xQuerySdCardFormatRequestSerializer.INSTANCE.getDescriptor());
        }
        this.requestId = (seenMask & 1) != 0 ? requestId : null;
        this.language = (seenMask & 2) != 0 ? language : null;
        this.app = (seenMask & 4) != 0 ? app : null;
        this.serialNumber = serialNumber;
        this.queueId = queueId;
    }
}
