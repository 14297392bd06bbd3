/*
 * Continuation frame for FkBridgeService.deleteSchedule: invokeSuspend stores the resumed result,
 * sets the sign bit of state and calls deleteSchedule again, passing this frame and null for the
 * first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DeleteScheduleContinuation extends ContinuationImpl {
    public DeleteScheduleContinuation(final FkBridgeService this$0, final ContinuationImpl completion) {
        super(completion);
        this.this$0 = this$0;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.this$0.deleteSchedule(null, this);
    }

    public Object result;
    public int state;
    public final FkBridgeService this$0;
    public String sessionId;
    public String token;
}
