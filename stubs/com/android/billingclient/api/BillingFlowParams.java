/*
 * Stand-in for com.android.billingclient.api.BillingFlowParams of Google Play Billing (an AAR no
 * registry serves as a jar): the parameters of a purchase flow that BillingClient.launchBillingFlow
 * takes. The app only passes it on, so it has no members here.
 */
package com.android.billingclient.api;

public final class BillingFlowParams {
    private BillingFlowParams() {
    }
}
