package unnamed;

import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.payment.KtSubscriptionOfferInfo.
 * SubscriptionOfferInfoSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class IntroductoryOfferInfo {
    public final String identifier;
    public final String price;
    public final String displayPrice;
    public final BillingPeriodInfo period;
    public final int periodCount;
    public final int paymentMode;

    /**
     * The form SubscriptionOfferInfoSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public IntroductoryOfferInfo(int seenMask, String identifier, String price, String displayPrice, BillingPeriodInfo period, int periodCount, int paymentMode) {
        if ((seenMask & 62) != 62) {
            PluginExceptionsKt.throwMissingFieldException(seenMask, 62, SubscriptionOfferInfoSerializer.INSTANCE.getDescriptor());
        }
        this.identifier = (seenMask & 1) != 0 ? identifier : null;
        this.price = (seenMask & 2) != 0 ? price : null;
        this.displayPrice = (seenMask & 4) != 0 ? displayPrice : null;
        this.period = (seenMask & 8) != 0 ? period : null;
        this.periodCount = (seenMask & 16) != 0 ? periodCount : 0;
        this.paymentMode = (seenMask & 32) != 0 ? paymentMode : 0;
    }

    /**
     * An introductory offer: the offer's id, price (as a decimal string and as displayed), the
     * period it lasts for, how many periods, and the payment mode (2 = free).
     */
    public IntroductoryOfferInfo(String identifier, String price, String displayPrice, BillingPeriodInfo period, int periodCount, int paymentMode) {
        this.identifier = identifier;
        this.price = price;
        this.displayPrice = displayPrice;
        this.period = period;
        this.periodCount = periodCount;
        this.paymentMode = paymentMode;
    }
}
