package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Saved state for a suspended ChannelReader.read call. read receives this object and continues
 * from label.
 */
public final class ContinuationState2 extends ContinuationImpl {

    public final ChannelReader owner;

    public Object result;

    public int label;

    public ChannelReader first;
    public ChannelReader second;
    public int step;

    public ContinuationState2(ChannelReader owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit tells read it is being resumed with this state, not called fresh.
        this.label |= Integer.MIN_VALUE;
        return this.owner.read(0, this);
    }
}
