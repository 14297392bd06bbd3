/*
 * Stores suspension state for ThrottledCache.clearListeners on one owner cache. On resumption it
 * records the result, sets the sign bit of label and calls clearListeners again with the owner and
 * this object, while cachedState and cachedSource hold a ThrottledCache and a Mutex for that call.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class OwnerContinuation extends ContinuationImpl {
    public ThrottledCache cachedState;
    public Mutex cachedSource;
    public Object result;
    public int label;
    public final ThrottledCache owner;

    public OwnerContinuation(ThrottledCache throttledCache, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = throttledCache;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ThrottledCache.clearListeners(this.owner, this);
    }
}
