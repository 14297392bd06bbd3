package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.payment.KtSubscriptionPeriodInfo.
 * SubscriptionPeriodInfoSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class BillingPeriodInfo {
    public final int unit;
    public final int value;

    /**
     * The form SubscriptionPeriodInfoSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public BillingPeriodInfo(int seen, int unit, int value) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, SubscriptionPeriodInfoSerializer.INSTANCE.getDescriptor());
        }
        this.unit = (seen & 1) != 0 ? unit : 0;
        this.value = (seen & 2) != 0 ? value : 0;
    }

    /** A period of value units; unit 0 = day, 1 = week, 2 = month, 3 = year. */
    public BillingPeriodInfo(int unit, int value) {
        this.unit = unit;
        this.value = value;
    }
}
