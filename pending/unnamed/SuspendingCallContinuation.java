/*
 * Holds the resumption state of a suspending queryPurchaseHistory call. When resumed, it stores
 * the result, flags label and calls queryPurchaseHistory again with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallContinuation extends ContinuationImpl {
    public int label;
    public Object result;

    public final GooglePlayBillingPaymentImpl this$0;

    public SuspendingCallContinuation(final GooglePlayBillingPaymentImpl billingPayment, final Continuation continuation) {
        super(continuation);
        this$0 = billingPayment;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        result = o;
        label |= Integer.MIN_VALUE;
        return this$0.queryPurchaseHistory(this);
    }
}
