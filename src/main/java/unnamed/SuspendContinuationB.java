/*
 * Continuation for a suspended getAbility call on FkBridgeService. On resume it stores the result,
 * sets the sign bit of label and calls getAbility again with null and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationB extends ContinuationImpl {
    public final FkBridgeService owner;

    public Object result;

    public String key;

    public int label;

    public SuspendContinuationB(FkBridgeService owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getAbility(null, this);
    }
}
