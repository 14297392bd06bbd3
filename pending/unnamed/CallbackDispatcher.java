/*
 * Passes one result to a target chosen by the kind fixed at construction. Kind 0 forwards it to a
 * wrapped ResultCallback. Kind 1 hands a TypefaceResult to a MultiHandler2, using
 * TypefaceResult(-3) when the result is null. Kind 2 takes the pending list for the target key and
 * delivers the result to each callback in it. Kind 3 registers a BillingResult with a new
 * MultiHandler2, and any other kind passes it to an AcknowledgeCallback.
 */
package unnamed;

import com.android.billingclient.api.BillingResult;

import java.util.ArrayList;

public final class CallbackDispatcher implements ResultCallback {
    public final int kind;
    public Object target;

    public CallbackDispatcher(Object wrappedObj, int already) {
        this.kind = already;
        target = wrappedObj;
    }

    @Override
    public final void accept(Object result) {
        switch (kind) {
            case 0:
                ((ResultCallback) target).getClass(); // null check
                ((ResultCallback) target).accept(result);
                return;
            case 1: {
                TypefaceResult typefaceResult = (TypefaceResult) result;
                if (typefaceResult == null) {
                    typefaceResult = new TypefaceResult(-3);
                }
                ((MultiHandler2) target).onTypefaceResult(typefaceResult);
                return;
            }
            case 2: {
                TypefaceResult result2 = (TypefaceResult) result;
                ArrayList<ResultCallback> list;
                // The list is removed while LOCK is held, so each pending list is delivered at
                // most once. The callbacks then run after the lock is released.
                synchronized (PendingCallbacks.LOCK) {
                    list = (ArrayList<ResultCallback>) PendingCallbacks.PENDING.get((String) target);
                    if (list == null) {
                        return;
                    }
                    PendingCallbacks.PENDING.remove((String) target);
                }
                for (int i = 0; i < list.size(); i++) {
                    list.get(i).accept(result2);
                }
                return;
            }
            case 3: {
                BillingResult result3 = (BillingResult) result;
                MultiHandler2 handler = new MultiHandler2(new ArrayList(), new ArrayList(), 29);
                ((BridgeRegistry) target).register(result3, handler);
                return;
            }
            default: {
                BillingResult billingResult = (BillingResult) result;
                ((AcknowledgeCallback) target).onAcknowledged(billingResult);
            }
        }
    }

    /**
     * Leaves target null, so kind 0 throws NullPointerException on the first accept.
     */
    public CallbackDispatcher() {
        this.kind = 0;
    }
}
