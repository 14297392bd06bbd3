package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * A4xUpdateDefaultCodecRequest, as A4xUpdateDefaultCodecRequestSerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class A4xUpdateDefaultCodecRequest {
    public final String requestId;
    public final String language;
    public final A4xRequestAppInfo app;
    public final String serialNumber;
    public final String defaultCodec;

    /** The deserializing constructor: seen must hold every required bit (24). */
    public A4xUpdateDefaultCodecRequest(int seen, String requestId, String language, A4xRequestAppInfo app, String serialNumber, String defaultCodec) {
        if ((seen & 24) != 24) {
            PluginExceptionsKt.throwMissingFieldException(seen, 24, A4xUpdateDefaultCodecRequestSerializer.INSTANCE.getDescriptor());
        }
        this.requestId = (seen & 1) != 0 ? requestId : null;
        this.language = (seen & 2) != 0 ? language : null;
        this.app = (seen & 4) != 0 ? app : null;
        this.serialNumber = serialNumber;
        this.defaultCodec = defaultCodec;
    }
}
