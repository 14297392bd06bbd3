package unnamed;

import android.content.Context;

/**
 * The app's billing client: it holds the Play billing service once a connection binds one, and
 * the listener that hears about purchase updates. Until a connection is made billingService stays
 * null, and every flow run through it (BillingFlowCallable) answers that the service is
 * disconnected, so nothing is ever bought.
 */
public class BillingClientImpl {
    /** Guards billingService. */
    public final Object lock = new Object();
    /** The bound Play billing service; null while not connected. */
    public volatile BillingServiceInterface billingService;
    public final Context context;
    /** How pending purchases are handled. */
    public final ConfigValueProvider pendingPurchasesParams;
    /** Hears about purchase updates; null when the client was built without one. */
    public final BillingManager listener;
    public final BillingClientBuilder builder;

    public BillingClientImpl(ConfigValueProvider pendingPurchasesParams, Context context, BillingManager listener,
            BillingClientBuilder builder) {
        this.pendingPurchasesParams = pendingPurchasesParams;
        this.context = context.getApplicationContext();
        this.listener = listener;
        this.builder = builder;
    }

    public BillingClientImpl(ConfigValueProvider pendingPurchasesParams, Context context, BillingClientBuilder builder) {
        this(pendingPurchasesParams, context, null, builder);
    }

    /** Whether a billing service is bound. */
    public boolean isReady() {
        synchronized (this.lock) {
            return this.billingService != null;
        }
    }
}
