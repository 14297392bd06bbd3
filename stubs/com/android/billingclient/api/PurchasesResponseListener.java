/*
 * Stand-in for com.android.billingclient.api.PurchasesResponseListener of Google Play Billing (an AAR no registry
 * serves as a jar): told the purchases the store holds for a product type.
 */
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesResponseListener {
    void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases);
}
