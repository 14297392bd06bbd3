/*
 * Stand-in for com.android.billingclient.api.BillingClient of Google Play Billing (an AAR no registry
 * serves as a jar): the app's connection to the Play Store's billing service. Only the members the
 * app calls. The stand-in answers unpaid: it connects, but the store lists no products and holds no
 * purchases, no purchase flow starts, and nothing can be acknowledged or consumed.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.Collections;

public abstract class BillingClient {
    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void endConnection();

    public abstract boolean isReady();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public abstract void consumeAsync(ConsumeParams params, ConsumeResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    /** The response codes the stand-in answers with. */
    public static final class BillingResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ITEM_UNAVAILABLE = 4;
        public static final int ITEM_NOT_OWNED = 8;

        private BillingResponseCode() {
        }
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;
        private PendingPurchasesParams pendingPurchasesParams;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            this.pendingPurchasesParams = params;
            return this;
        }

        public BillingClient build() {
            if (this.context == null) {
                throw new IllegalArgumentException("Please provide a valid Context.");
            }
            if (this.listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            if (this.pendingPurchasesParams == null || !this.pendingPurchasesParams.oneTimeProducts) {
                throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
            }
            return new StandIn(this.listener);
        }
    }

    /** The unpaid store: connected once asked to be, with nothing to sell and nothing bought. */
    private static final class StandIn extends BillingClient {
        private final PurchasesUpdatedListener listener;
        private volatile boolean connected;

        StandIn(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        private static BillingResult result(int code, String message) {
            return new BillingResult(code, message);
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            this.connected = true;
            listener.onBillingSetupFinished(result(BillingResponseCode.OK, ""));
        }

        @Override
        public void endConnection() {
            this.connected = false;
        }

        @Override
        public boolean isReady() {
            return this.connected;
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            listener.onProductDetailsResponse(result(BillingResponseCode.OK, ""), Collections.<ProductDetails>emptyList());
        }

        @Override
        public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
            listener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), Collections.<Purchase>emptyList());
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned"));
        }

        @Override
        public void consumeAsync(ConsumeParams params, ConsumeResponseListener listener) {
            listener.onConsumeResponse(result(BillingResponseCode.ITEM_NOT_OWNED, "Item not owned"), params.getPurchaseToken());
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            return result(BillingResponseCode.ITEM_UNAVAILABLE, "The store has no such product");
        }
    }
}
