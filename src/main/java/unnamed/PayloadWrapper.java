package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.a4x.http.api.A4xQueryDeviceDormancyTimerStatusResponse.
 * DormancyTimerStatusResponseSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class PayloadWrapper {
    public final int code;
    public final String message;
    public final Integer extra;

    /**
     * The form DormancyTimerStatusResponseSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public PayloadWrapper(int moreIndex, int result, String msg, Integer data) {
        if ((moreIndex & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(moreIndex, 1, DormancyTimerStatusResponseSerializer.INSTANCE.getDescriptor());
        }
        this.code = (moreIndex & 1) != 0 ? result : 0;
        this.message = (moreIndex & 2) != 0 ? msg : null;
        this.extra = (moreIndex & 4) != 0 ? data : null;
    }
}
