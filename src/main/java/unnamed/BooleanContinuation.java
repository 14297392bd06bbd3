/*
 * Continuation for a suspended getCollectionList call on CollectionRepository. On resume it stores
 * the result and calls getCollectionList again with false, 0 and itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BooleanContinuation extends ContinuationImpl {
    public Object result;
    public int index;
    public final CollectionRepository owner;

    public int label;

    public BooleanContinuation(CollectionRepository owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets only the sign bit and leaves the other bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.owner.getCollectionList(false, 0, this);
    }
}
