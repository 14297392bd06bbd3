/*
 * Reads one pricing phase from a JSON object into six final fields. The opt getters never throw on
 * absent keys: a missing string becomes an empty string and a missing number becomes 0. For
 * example, JSON without priceAmountMicros gives priceMicros 0.
 */
package unnamed;

import org.json.JSONObject;

public final class PricingPhase {
    public final long priceMicros;
    public final String formattedPrice;
    public final String currencyCode;
    public final String billingPeriod;
    public final int billingCycleCount;
    public final int recurrenceMode;

    public PricingPhase(JSONObject json) {
        this.billingPeriod = json.optString("billingPeriod");
        this.currencyCode = json.optString("priceCurrencyCode");
        this.formattedPrice = json.optString("formattedPrice");
        this.priceMicros = json.optLong("priceAmountMicros");
        this.recurrenceMode = json.optInt("recurrenceMode");
        this.billingCycleCount = json.optInt("billingCycleCount");
    }
}
