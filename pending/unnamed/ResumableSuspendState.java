/*
 * Holds the suspended state of ParameterSetParser.parseSuspending so that it can resume after
 * suspending.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableSuspendState extends ContinuationImpl {
    public Object result;
    public int label;

    public ResumableSuspendState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Flags label with its sign bit, then re-enters parseSuspending with this object as the
        // continuation.
        this.label |= Integer.MIN_VALUE;
        return ParameterSetParser.parseSuspending(null, this);
    }
}
