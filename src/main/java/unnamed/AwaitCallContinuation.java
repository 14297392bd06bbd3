/*
 * Saves the suspended state of HttpCallUtils.awaitCall: the call, the resumed result and the state
 * label. On resume it stores the result and re-enters awaitCall, passing itself.
 */
package unnamed;

import io.ktor.client.call.HttpClientCall;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class AwaitCallContinuation extends ContinuationImpl {

    public HttpClientCall collector;

    public Object result;
    public int label;

    public AwaitCallContinuation(Continuation t) {
        super(t);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks the continuation as resumed
        label |= 0x80000000;
        return HttpCallUtils.awaitCall(null, this);
    }

}
