/*
 * Stand-in for com.android.billingclient.api.ConsumeResponseListener of Google Play Billing (an AAR no registry
 * serves as a jar): told whether a purchase (by its token) was consumed.
 */
package com.android.billingclient.api;

public interface ConsumeResponseListener {
    void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
