/*
 * Continuation for a suspended SourceManager.resolve call, keeping an item, a map, an iterator, a
 * page and several counters in public fields. On resume, invokeSuspend saves the result, sets the
 * top bit of labelBits and re-enters resolve with a null argument and itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationStateMachine extends ContinuationImpl {
    public int innerCount;
    public int innerIndex;
    public int page;
    public Object result;
    public int labelBits;
    public SourceItem item;
    public Map entries;
    public Iterator iterator;
    public int count;
    public int index;
    public final SourceManager owner;

    public ContinuationStateMachine(SourceManager sourceManager, ContinuationImpl continuation) {
        super(continuation);
        this.owner = sourceManager;
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        this.result = result2;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
