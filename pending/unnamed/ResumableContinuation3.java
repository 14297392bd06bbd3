/*
 * Holds the saved state of a suspended ParameterSetParser.parse call and re-enters that call when
 * the coroutine resumes.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ResumableContinuation3 extends ContinuationImpl {
    public long delayMillis;
    public Object result;
    public int labelState;

    public ResumableContinuation3(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks labelState as a resumption, so parse can reuse this object
        // instead of starting over.
        this.labelState |= Integer.MIN_VALUE;
        return ParameterSetParser.parse(null, 0L, this);
    }
}
