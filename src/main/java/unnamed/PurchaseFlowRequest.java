package unnamed;

import com.android.billingclient.api.ProductDetails;

/**
 * Builds the settings of one product in a purchase flow: a the replacement settings, b the
 * product's details, c the offer token. SessionConfig is made from it.
 */
public final class PurchaseFlowRequest {
    public z11 a;
    public ProductDetails b;
    public String c;
}
