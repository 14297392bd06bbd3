package unnamed;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The Play billing client that in-app purchase logging reaches by reflection: the client, the
 * purchase-history record class and its getOriginalJson method. Requests run at once while the
 * billing service is connected and wait for the connection otherwise. Billing is a stand-in here:
 * no product details are fetched, so a details query only runs its completion.
 */
public final class InAppPurchaseBillingClientWrapper {
    public final Object billingClient;
    public final Class purchaseRecordClass;
    public final Method originalJsonMethod;

    private final AtomicBoolean serviceConnected = new AtomicBoolean(false);
    private final List<Runnable> pendingRequests = new ArrayList<>();

    public InAppPurchaseBillingClientWrapper(Object billingClient, Class purchaseRecordClass, Method originalJsonMethod) {
        this.billingClient = billingClient;
        this.purchaseRecordClass = purchaseRecordClass;
        this.originalJsonMethod = originalJsonMethod;
    }

    /** Runs request now if the billing service is connected, else once it connects. */
    public void executeServiceRequest(Runnable request) {
        synchronized (this.pendingRequests) {
            if (!this.serviceConnected.get()) {
                this.pendingRequests.add(request);
                return;
            }
        }
        request.run();
    }

    /** Records whether the billing service is connected; on connecting, the waiting requests run. */
    public void setServiceConnected(boolean connected) {
        List<Runnable> ready;
        synchronized (this.pendingRequests) {
            this.serviceConnected.set(connected);
            if (!connected) {
                return;
            }
            ready = new ArrayList<>(this.pendingRequests);
            this.pendingRequests.clear();
        }
        for (Runnable request : ready) {
            request.run();
        }
    }

    /**
     * Asks for the details of productIds of productType, then runs onComplete. The stand-in billing
     * has no details to give, so onComplete runs without any being stored.
     */
    public void querySkuDetailsAsync(IAPProductType productType, List<String> productIds, Runnable onComplete) {
        executeServiceRequest(onComplete);
    }
}
