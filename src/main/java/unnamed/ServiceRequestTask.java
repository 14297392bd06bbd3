package unnamed;

import java.util.List;

/**
 * A billing request run once the billing service is connected: it asks for the details of the
 * products found in the purchase history, then runs onComplete. kind names the requesting site.
 */
public final class ServiceRequestTask implements Runnable {
    public final InAppPurchaseBillingClientWrapper billingClient;
    public final Runnable onComplete;
    public final IAPProductType productType;
    public final List<String> productIds;
    public final int kind;

    public ServiceRequestTask(InAppPurchaseBillingClientWrapper billingClient, Runnable onComplete,
                              IAPProductType productType, List<String> productIds, int kind) {
        this.billingClient = billingClient;
        this.onComplete = onComplete;
        this.productType = productType;
        this.productIds = productIds;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.billingClient.querySkuDetailsAsync(this.productType, this.productIds, this.onComplete);
    }
}
