/*
 * Stand-in for com.android.billingclient.api.AcknowledgePurchaseResponseListener of Google Play Billing (an AAR no registry
 * serves as a jar): told whether a purchase was acknowledged.
 */
package com.android.billingclient.api;

public interface AcknowledgePurchaseResponseListener {
    void onAcknowledgePurchaseResponse(BillingResult billingResult);
}
