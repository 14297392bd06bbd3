/*
 * Holds the state of a suspended modifyDeviceAttributes call on an ApiDispatcher and re-enters
 * that method when the call is resumed.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResumableCall extends ContinuationImpl {
    public final ApiDispatcher dispatcher;
    public Object result;
    public int state;

    public ResumableCall(ApiDispatcher apiDispatcher, Continuation continuation) {
        super(continuation);
        this.dispatcher = apiDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value and sets the sign bit of state, then re-enters with this object
        // as the continuation.
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.dispatcher.modifyDeviceAttributes(this, null, null, null);
    }
}
