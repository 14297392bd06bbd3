/*
 * Stand-in for com.android.billingclient.api.ProductDetails of Google Play Billing (an AAR no registry
 * serves as a jar): one product as the Play Store describes it in JSON. Only the members the app calls;
 * each reads the product's JSON. The billing stand-in finds no products (unpaid), so none is made unless a
 * caller builds one from JSON itself.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ProductDetails {
    /** The product's JSON as the store sent it. */
    private final String json;
    /** The parsed JSON. */
    private final JSONObject parsed;

    public ProductDetails(String json) throws JSONException {
        this.json = json;
        this.parsed = new JSONObject(json);
    }

    /** The product id. */
    public String getProductId() {
        return parsed.optString("productId");
    }

    /** The product type: "inapp" or "subs". */
    public String getProductType() {
        return parsed.optString("type");
    }

    /** The product's name. */
    public String getName() {
        return parsed.optString("name");
    }

    /** The product's description. */
    public String getDescription() {
        return parsed.optString("description");
    }

    /** The subscription's offers ("subscriptionOfferDetails"); null for a one-time product. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        JSONArray offers = parsed.optJSONArray("subscriptionOfferDetails");
        if (offers == null) {
            return null;
        }
        List<SubscriptionOfferDetails> list = new ArrayList<>();
        for (int i = 0; i < offers.length(); i++) {
            JSONObject offer = offers.optJSONObject(i);
            if (offer != null) {
                list.add(new SubscriptionOfferDetails(offer));
            }
        }
        return list;
    }

    /** A one-time product's price ("oneTimePurchaseOfferDetails"); null for a subscription. */
    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        JSONObject offer = parsed.optJSONObject("oneTimePurchaseOfferDetails");
        return offer == null ? null : new OneTimePurchaseOfferDetails(offer);
    }

    /** One offer of a subscription: its base plan, offer id, token, tags and pricing phases. */
    public static final class SubscriptionOfferDetails {
        private final JSONObject json;

        SubscriptionOfferDetails(JSONObject json) {
            this.json = json;
        }

        public String getBasePlanId() {
            return json.optString("basePlanId");
        }

        /** The offer id; null for the base plan itself. */
        public String getOfferId() {
            String offerId = json.optString("offerId");
            return offerId.isEmpty() ? null : offerId;
        }

        public String getOfferToken() {
            return json.optString("offerIdToken");
        }

        public List<String> getOfferTags() {
            List<String> tags = new ArrayList<>();
            JSONArray array = json.optJSONArray("offerTags");
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    tags.add(array.optString(i));
                }
            }
            return tags;
        }

        public PricingPhases getPricingPhases() {
            return new PricingPhases(json.optJSONArray("pricingPhases"));
        }
    }

    /** The pricing phases of an offer, in order. */
    public static final class PricingPhases {
        private final List<PricingPhase> phases = new ArrayList<>();

        PricingPhases(JSONArray array) {
            if (array != null) {
                for (int i = 0; i < array.length(); i++) {
                    JSONObject phase = array.optJSONObject(i);
                    if (phase != null) {
                        phases.add(new PricingPhase(phase));
                    }
                }
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return phases;
        }
    }

    /** One pricing phase: price, ISO 8601 billing period, currency, cycle count and recurrence mode. */
    public static final class PricingPhase {
        private final JSONObject json;

        PricingPhase(JSONObject json) {
            this.json = json;
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }

        public String getBillingPeriod() {
            return json.optString("billingPeriod");
        }

        public String getPriceCurrencyCode() {
            return json.optString("priceCurrencyCode");
        }

        public long getPriceAmountMicros() {
            return json.optLong("priceAmountMicros");
        }

        public int getBillingCycleCount() {
            return json.optInt("billingCycleCount");
        }

        public int getRecurrenceMode() {
            return json.optInt("recurrenceMode");
        }
    }

    /** The price of a one-time product. */
    public static final class OneTimePurchaseOfferDetails {
        private final JSONObject json;

        OneTimePurchaseOfferDetails(JSONObject json) {
            this.json = json;
        }

        public String getFormattedPrice() {
            return json.optString("formattedPrice");
        }

        public long getPriceAmountMicros() {
            return json.optLong("priceAmountMicros");
        }

        public String getPriceCurrencyCode() {
            return json.optString("priceCurrencyCode");
        }
    }

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }
}
