package unnamed;

import android.content.Context;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PendingPurchasesParams;
import kotlin.jvm.functions.Function0;

/**
 * Builds the Play billing client that BillingManager holds lazily. Kind 21 of ServiceFactory2, moved out of that
 * merged class.
 */
public final class BillingClientFactory implements Function0 {

    @Override
    public final Object invoke() {
        BillingManager bm = BillingManager.INSTANCE;
        Context context = BillingManager.getContext();
        // The Play billing client, with the manager as its purchase listener and pending
        // purchases of one-time products supported.
        return BillingClient.newBuilder(context).setListener(bm).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();
    }
}
