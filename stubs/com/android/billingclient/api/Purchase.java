/*
 * Stand-in for com.android.billingclient.api.Purchase of Google Play Billing (an AAR no registry
 * serves as a jar): one purchase as the Play Store describes it in JSON. Only the members the app
 * calls; each reads the purchase's JSON. The billing stand-in reports no purchases (unpaid), so
 * none is made unless a caller builds one from JSON itself.
 */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Purchase {
    /** The purchase's JSON as the store sent it. */
    public final String a;
    /** The store's signature of that JSON. */
    public final String b;
    /** The parsed JSON. */
    public final JSONObject c;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        this.a = jsonPurchaseInfo;
        this.b = signature;
        this.c = new JSONObject(jsonPurchaseInfo);
    }

    /** The order id; null when the JSON has none. */
    public String getOrderId() {
        String orderId = this.c.optString("orderId");
        return orderId.isEmpty() ? null : orderId;
    }

    /** Same as {@link #getOrderId()}. */
    public String a() {
        return getOrderId();
    }

    public String getPurchaseToken() {
        return this.c.optString("token", this.c.optString("purchaseToken"));
    }

    /** The ids of the products bought: "productIds", or the single "productId". */
    public List<String> getProducts() {
        List<String> products = new ArrayList<>();
        JSONArray ids = this.c.optJSONArray("productIds");
        if (ids != null) {
            for (int i = 0; i < ids.length(); i++) {
                products.add(ids.optString(i));
            }
        } else if (this.c.has("productId")) {
            products.add(this.c.optString("productId"));
        }
        return products;
    }

    public long getPurchaseTime() {
        return this.c.optLong("purchaseTime");
    }

    /** 1 (purchased) or 2 (pending, which the JSON gives as 4). */
    public int getPurchaseState() {
        return this.c.optInt("purchaseState", 1) == 4 ? 2 : 1;
    }

    public boolean isAcknowledged() {
        return this.c.optBoolean("acknowledged", true);
    }

    /** Same as {@link #isAcknowledged()}. */
    public boolean e() {
        return isAcknowledged();
    }

    public boolean isAutoRenewing() {
        return this.c.optBoolean("autoRenewing");
    }

    public String getSignature() {
        return this.b;
    }

    public String getPackageName() {
        return this.c.optString("packageName");
    }

    /** The product ids, as the older sku list. */
    public ArrayList<String> getSkus() {
        return new ArrayList<>(getProducts());
    }

    /** The obfuscated account and profile ids the purchase was made with; null when it has neither. */
    public AccountIdentifiers getAccountIdentifiers() {
        String accountId = this.c.optString("obfuscatedAccountId", null);
        String profileId = this.c.optString("obfuscatedProfileId", null);
        if (accountId == null && profileId == null) {
            return null;
        }
        return new AccountIdentifiers(accountId, profileId);
    }

    /** The pending change of this purchase ("pendingPurchaseUpdate"); null when there is none. */
    public PendingPurchaseUpdate getPendingPurchaseUpdate() {
        JSONObject update = this.c.optJSONObject("pendingPurchaseUpdate");
        return update == null ? null : new PendingPurchaseUpdate(update);
    }

    /** A pending update of a purchase: its token and products. */
    public static final class PendingPurchaseUpdate {
        private final JSONObject json;

        PendingPurchaseUpdate(JSONObject json) {
            this.json = json;
        }

        public String getPurchaseToken() {
            return json.optString("purchaseToken");
        }

        public List<String> getProducts() {
            List<String> products = new ArrayList<>();
            JSONArray ids = json.optJSONArray("productIds");
            if (ids != null) {
                for (int i = 0; i < ids.length(); i++) {
                    products.add(ids.optString(i));
                }
            }
            return products;
        }
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + this.a;
    }
}
