/*
 * Continuation object for a suspending HeartbeatWorker.execute call. Its fields hold values across
 * suspension, and invokeSuspend passes this same object back into execute so the call can carry
 * on.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.Continuation;

public final class SuspendStateMachine3 extends ContinuationImpl {
    public final HeartbeatWorker this$0;

    public int resultFlags;
    public Object result;
    public ThrottledCache cursor;
    public DevicePropertyKey owner;
    public Mutex session;
    public String tag;

    public SuspendStateMachine3(HeartbeatWorker $receiver, Continuation $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Stores the resumed value and sets the sign bit of resultFlags. It then re-enters execute
        // with this object and null for the other three arguments.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.this$0.execute(null, null, null, this);
    }
}
