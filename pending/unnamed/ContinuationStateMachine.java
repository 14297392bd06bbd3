package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ContinuationStateMachine extends wb2 {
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

    public ContinuationStateMachine(SourceManager sourceManager, wb2 continuation) {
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
