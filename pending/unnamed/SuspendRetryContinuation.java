/*
 * Holds the suspended state of AacEncoder.retry: label, the saved encoder, key, attempt and
 * retryCount, and the last resumed result. Resuming stores that result in state, sets label's sign
 * bit and re-enters owner.retry with this same object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendRetryContinuation extends ContinuationImpl {
    public int label;
    public AacEncoder encoder;
    public Mutex key;
    public int attempt;
    public int retryCount;
    public Object state;
    public final AacEncoder owner;

    public SuspendRetryContinuation(AacEncoder aacEncoder, Continuation $completion) {
        super($completion);
        this.owner = aacEncoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.state = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.retry(this);
    }
}
