package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.services.IapGroupIdFroApp.
 * IapGroupIdSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class IapGroupIdFroApp {
    public final String apple;
    public final String google;
    public final String googleLifetime;

    /**
     * The form IapGroupIdSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public IapGroupIdFroApp(String apple, int seen, String google, String googleLifetime) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, IapGroupIdSerializer.INSTANCE.getDescriptor());
        }
        this.apple = (seen & 1) != 0 ? apple : null;
        this.google = (seen & 2) != 0 ? google : null;
        this.googleLifetime = (seen & 4) != 0 ? googleLifetime : null;
    }
}
