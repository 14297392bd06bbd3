package unnamed;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import kotlinx.coroutines.CancellableContinuation;

/**
 * Hears the billing client's answer to acknowledging one purchase (finishTransaction) and resumes
 * the waiting coroutine with whether the acknowledgement succeeded (response code 0).
 */
public final class AcknowledgeCallback implements AcknowledgePurchaseResponseListener {
    public final String orderId;
    public final Purchase purchase;
    public final CancellableContinuation continuation;

    public AcknowledgeCallback(String orderId, Purchase purchase, CancellableContinuation continuation) {
        this.orderId = orderId;
        this.purchase = purchase;
        this.continuation = continuation;
    }

    public void onAcknowledged(BillingResult result) {
        continuation.resumeWith(Boolean.valueOf(result.getResponseCode() == 0));
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult result) {
        onAcknowledged(result);
    }
}
