/*
 * Coroutine continuation holding the suspended state of TextDecoder.decode. label tracks where to
 * resume and result holds the value delivered on resumption.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallContinuation2 extends ContinuationImpl {

    public int label;
    public Object result;
    public final TextDecoder decoder;

    public SuspendCallContinuation2(TextDecoder textDecoder, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.decoder = textDecoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resumption, so decode re-enters with null arguments and reads its
        // state from this continuation.
        this.label = this.label | Integer.MIN_VALUE;
        return this.decoder.decode(null, null, null, this);
    }

}
