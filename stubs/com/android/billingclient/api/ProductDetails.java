/*
 * Stand-in for com.android.billingclient.api.ProductDetails of Google Play Billing (an AAR no registry
 * serves as a jar): one product as the Play Store describes it in JSON. Only the members the app calls;
 * each reads the product's JSON. The billing stand-in finds no products (unpaid), so none is made unless a
 * caller builds one from JSON itself.
 */
package com.android.billingclient.api;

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

    @Override
    public String toString() {
        return "ProductDetails{jsonString='" + json + "'}";
    }
}
