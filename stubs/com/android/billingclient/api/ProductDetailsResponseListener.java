/*
 * Stand-in for com.android.billingclient.api.ProductDetailsResponseListener of Google Play Billing (an AAR no registry
 * serves as a jar): told the details of the products a query asked for.
 */
package com.android.billingclient.api;

import java.util.List;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList);
}
