/*
 * Coroutine continuation holding the suspended state of AacEncoder.encode. label tracks where to
 * resume, result holds the value delivered on resumption, and callType and index keep values
 * across the suspension.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EncoderContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    public final AacEncoder encoder;
    public DevicePlayChannelCallType callType;
    public int index;

    public EncoderContinuation(AacEncoder aacEncoder, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.encoder = aacEncoder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label tells encode, re-entered with this continuation, that it
        // is resuming rather than starting, so the null input argument stands in for nothing.
        this.label = this.label | Integer.MIN_VALUE;
        return this.encoder.encode(null, this);
    }
}
