/*
 * Keeps the suspended state of m95.a between resumptions: the public fields hold its locals, and
 * label records where to continue.
 */
package unnamed;

import io.ktor.client.HttpClient;
import io.ktor.client.request.HttpRequestBuilder;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation11 extends ContinuationImpl {
    public HttpRequestBuilder info;
    public ph8 source;
    public HttpClient target;
    public ValueBox holder;
    public ValueBox first;
    public ValueBox second;
    public hg9 state;
    public String tag;
    public Object result;
    public int label;

    public SuspendContinuation11(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption before m95.a is re-entered
        // with this continuation.
        this.label |= Integer.MIN_VALUE;
        return m95.a(null, null, null, null, this);
    }
}
