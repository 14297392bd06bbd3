/*
 * Holds the suspended state of a call to Session.handleFirstRemoteVideoFrame: the resumed result,
 * a label and flags.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation16 extends ContinuationImpl {
    public int labelIndex;
    public int lastIndex;
    public Object lastResult;
    public int flags;
    public final Session outer;

    public SuspendContinuation16(Session outer, Continuation completion) {
        super(completion);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(Object resumeFlag) {
        this.lastResult = resumeFlag;
        // The resumed value is stored first. Then the sign bit of flags is set before re-entering
        // handleFirstRemoteVideoFrame with this continuation, which is how Kotlin suspend state
        // machines mark a resume.
        this.flags |= Integer.MIN_VALUE;
        return Session.handleFirstRemoteVideoFrame(this.outer, 0, 0, null, this);
    }
}
