/*
 * Holds the suspended state of BillingManager.storeValue: the resume result, a state label and two
 * saved names.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationState2 extends ContinuationImpl
{
    public Object result;
    public final BillingManager owner;
    public int label;
    public String keyName;
    public String valueName;

    public SuspendContinuationState2(BillingManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.storeValue(null, null, this);
    }
}
