/*
 * Continuation frame for ApiDispatcher.getOtaDetail: on resume it stores the result, sets the sign
 * bit of label and calls getOtaDetail again with this frame, which is how Kotlin suspend functions
 * tell a resumption from a fresh call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendStateMachine4 extends ContinuationImpl {
    public Object result;
    public int label;
    public final ApiDispatcher receiver;

    public SuspendStateMachine4(ApiDispatcher receiver, Continuation completion) {
        super(completion);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return this.receiver.getOtaDetail(null, null, this);
    }
}
