package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import java.util.ArrayList;

/**
 * Coroutine continuation for MomentApi.fetchMomentsByFilter. It keeps the result, the label and
 * the items list across suspensions so the call can resume partway through.
 */
public final class ListContinuation extends ContinuationImpl {
    public ListContinuation(MomentApi multiTypeHandler, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = multiTypeHandler;
    }

    public Object result;
    public int label;
    public ArrayList items;
    public final MomentApi owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // The sign bit marks a resumption, so fetchMomentsByFilter continues from the saved label
        // and ignores the null and zero arguments.
        return this.owner.fetchMomentsByFilter(0, null, null, null, null, null, this);
    }
}
