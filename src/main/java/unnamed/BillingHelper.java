package unnamed;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import kotlin.coroutines.Continuation;

/**
 * The purchase calls FinishTransactionTask (finishTransaction) makes with its own continuation:
 * each forwards to the suspend function of BillingPurchases.kt, which Java may call with a
 * continuation, and returns its result or COROUTINE_SUSPENDED.
 */
public final class BillingHelper {
    private BillingHelper() {
    }

    /** The logger the FinishTransaction messages go to (BillingPurchases' logger). */
    public static BillingLogger tag() {
        return BillingPurchasesKt.getLogger();
    }

    /** The purchases of one product type ("inapp" or "subs"), as a list of Purchase. */
    public static Object queryPurchases(BillingClient client, String productType, Continuation<Object> continuation) {
        return BillingPurchasesKt.queryPurchasesByType(client, productType, continuation);
    }

    /** Consumes or acknowledges the purchase; true once it is finished. */
    public static Object finishPurchase(BillingClient client, Purchase purchase, Continuation<Object> continuation) {
        return BillingPurchasesKt.finishTransaction(client, purchase, continuation);
    }

    /** The purchase's token, which finishing the purchase needs. */
    public static String purchaseToken(Purchase purchase) {
        return purchase.getPurchaseToken();
    }
}
