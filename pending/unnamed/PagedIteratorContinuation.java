/*
 * Saves suspension state for PagingLoader.loadPage, keeping the HttpResponse and Iterator between
 * suspension points. On resume it stores the result, marks stateFlags and re-enters loadPage with
 * null arguments.
 */
package unnamed;

import io.ktor.client.statement.HttpResponse;
import java.util.Iterator;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class PagedIteratorContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;

    public HttpResponse source;
    public Iterator iterator;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks this as a resumed call, so loadPage reads its saved state
        // from this object and not from the null arguments.
        this.stateFlags |= Integer.MIN_VALUE;
        return PagingLoader.loadPage(null, null, this);
    }

    public PagedIteratorContinuation(Continuation $completion) {
        super($completion);
    }
}
