/*
 * Stores the resumed result and a flagged label for CloudServiceApi.listBlogs, then re-enters
 * listBlogs with a null first argument and itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ListBlogsContinuation extends ContinuationImpl {

    public final CloudServiceApi owner;
    public Object result;
    public int label;

    public ListBlogsContinuation(CloudServiceApi owner, Continuation delegate) {
        super(delegate);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return owner.listBlogs(null, this);
    }
}
