/*
 * Stand-in for com.android.billingclient.api.PendingPurchasesParams of Google Play Billing (an AAR no registry
 * serves as a jar): whether pending purchases of one-time products are supported, as BillingClient.Builder requires.
 */
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    final boolean oneTimeProducts;

    private PendingPurchasesParams(boolean oneTimeProducts) {
        this.oneTimeProducts = oneTimeProducts;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean oneTimeProducts;

        private Builder() {
        }

        public Builder enableOneTimeProducts() {
            this.oneTimeProducts = true;
            return this;
        }

        public PendingPurchasesParams build() {
            return new PendingPurchasesParams(this.oneTimeProducts);
        }
    }
}
