/*
 * Stand-in for com.android.billingclient.api.PurchasesUpdatedListener of Google Play Billing (an AAR no registry
 * serves as a jar): told of the purchases a purchase flow made (null when none).
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases);
}
