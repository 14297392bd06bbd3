/*
 * Stand-in for com.android.billingclient.api.BillingClientStateListener of Google Play Billing (an AAR no registry
 * serves as a jar): told when the billing connection is set up or lost.
 */
package com.android.billingclient.api;

public interface BillingClientStateListener {
    void onBillingSetupFinished(BillingResult billingResult);

    void onBillingServiceDisconnected();
}
