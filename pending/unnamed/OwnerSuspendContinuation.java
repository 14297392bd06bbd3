/*
 * Suspension state for ConfigFetchStep.execute. It stores the value it resumes with, marks label,
 * and calls execute again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class OwnerSuspendContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public ValueSink pending;
    public final ConfigFetchStep owner;

    public OwnerSuspendContinuation(ConfigFetchStep configFetchStep, Continuation continuation) {
        super(continuation);
        this.owner = configFetchStep;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells execute that this continuation is being resumed, so execute
        // reuses this object instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(null, this);
    }
}
