/*
 * Continuation frame that keeps the locals and the resume result of
 * TranscodeHelper.processNonEmptyEntries across suspensions. invokeSuspend re-enters that function
 * with this frame.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Collection;
import java.util.Iterator;

public final class SuspendingCollector extends ContinuationImpl {
    public Iterator iterator;
    public String name;
    public Collection output;
    public Collection items;
    public EventVideoDownloadRequest listener;
    public int index;
    public int count;
    public int label;
    public Object rawResult;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.rawResult = obj;
        // Setting the sign bit of label marks the frame as resumed, so the re-entered call
        // continues from the state saved in these fields instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return TranscodeHelper.processNonEmptyEntries(null, null, null, this);
    }

    public SuspendingCollector(Continuation completion) {
        super(completion);
    }


}
