/*
 * Holds the state of a suspended fetchMomentsByType call, with its items list and result; on
 * resumption it sets the label's top bit and re-enters fetchMomentsByType with 0, nulls and
 * itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

public final class StepContinuation extends ContinuationImpl {
    public ArrayList items;
    public int label;
    public Object result;
    public final MomentApi handler;

    public StepContinuation(MomentApi handler, Continuation completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.handler.fetchMomentsByType(0, null, null, null, this);
    }
}
