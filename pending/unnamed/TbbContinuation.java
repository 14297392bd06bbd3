/*
 * Stores the locals of a suspending ParameterSetParser.parse call (owner, timeout values, result,
 * label) so that parse can resume from this continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class TbbContinuation extends ContinuationImpl {
    public AsyncResult owner;
    public long timeoutMs;
    public long timeoutTimestampMs;
    public Object result;
    public int label;

    public TbbContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit of label marks this as a resumed call to parse.
        this.label |= 0x80000000;
        return ParameterSetParser.parse(null, 0L, this);
    }
}
