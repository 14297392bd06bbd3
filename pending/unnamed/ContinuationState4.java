/*
 * Holds a suspended coroutine's state for ContinuationHelper.process: the last resumed result, the
 * label, and locals kept across suspension points.
 */
package unnamed;

import io.ktor.client.plugins.api.OnRequestContext;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import java.util.Iterator;
import java.util.List;

public final class ContinuationState4 extends ContinuationImpl {

    public Object result;

    public int label;

    public ContinuationState4(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resumption, while the lower bits still hold the label.
        this.label |= Integer.MIN_VALUE;
        return ContinuationHelper.process(null, null, null, null, this);
    }

    public OnRequestContext scope;

    public PageKind page;

    public List ids;

    public Object fileId;

    public SessionHandle end;

    public Iterator endcode;
}
