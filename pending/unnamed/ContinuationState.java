/*
 * Keeps the suspended state of ParameterSetParser.parse between resumptions. invokeSuspend stores
 * the resumed value, sets the sign bit of label, and calls parse again with a null first argument
 * and this object so it can continue.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ContinuationState extends ContinuationImpl {
    public AsyncResult flow;
    public Object result;
    public int label;

    public ContinuationState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ParameterSetParser.parse(null, this);
    }
}
