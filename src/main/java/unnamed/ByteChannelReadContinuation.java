package unnamed;

import io.ktor.utils.io.ByteChannel;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended ByteChannel.read call. read receives this object and continues
 * from label.
 */
public final class ByteChannelReadContinuation extends ContinuationImpl {

    public final ByteChannel owner;

    public Object result;

    public int label;

    public ByteChannel first;
    public ByteChannel second;
    public int step;

    public ByteChannelReadContinuation(ByteChannel owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit tells read it is being resumed with this state, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitContent(0, this);
    }
}
