/*
 * A resumable frame for IndexPreconditions.forEachSuspending that holds the iterator, emitter,
 * source and index. On each resume invokeSuspend stores the result and re-enters that method.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Iterator;

/** The continuation of IndexPreconditions.forEachSuspending (kept iterator, emitter, config and index). */
public final class ForEachSuspendingContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;
    public DeviceInfo source;
    public FlowEmitter flow;
    public Iterator iterator;
    public int index;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit is set before re-entry, and the call passes null for the other arguments,
        // so forEachSuspending must read its state from this object's fields.
        stateFlags |= Integer.MIN_VALUE;
        return IndexPreconditions.forEachSuspending(null, null, this);
    }

    public ForEachSuspendingContinuation(Continuation completion) { super(completion); }
}
