/*
 * Holds the suspension state of a ByteChannel.flush call: the channel, a saved reader slot, the
 * resumed result and a label.
 */
package unnamed;

import io.ktor.utils.io.ByteChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuationState extends ContinuationImpl {
    public ByteChannel savedReader;
    public Object result;
    public int label;
    public final ByteChannel this$0;

    public SuspendContinuationState(ByteChannel reader, Continuation continuation) {
        super(continuation);
        this.this$0 = reader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, keeping the lower bits, before calling flush again with this
        // same object as its continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.flush(this);
    }
}
