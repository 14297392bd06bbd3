package unnamed;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Hears the billing client's answer to consuming one purchase (finishTransaction of a lifetime
 * product) and resumes the waiting coroutine with whether it was consumed (response code 0).
 */
public final class ConsumePurchaseCallback implements ConsumeResponseListener {
    public final String orderId;
    public final Purchase purchase;
    public final CancellableContinuation continuation;

    public ConsumePurchaseCallback(String orderId, Purchase purchase, CancellableContinuation continuation) {
        this.orderId = orderId;
        this.purchase = purchase;
        this.continuation = continuation;
    }

    @Override
    public void onConsumeResponse(BillingResult result, String purchaseToken) {
        continuation.resumeWith(Boolean.valueOf(result.getResponseCode() == 0));
    }
}
