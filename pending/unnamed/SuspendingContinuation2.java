/*
 * Resumption continuation for AuthManager.subscribe. It holds subscribe's suspended state, and
 * when resumed it stores the result, sets the sign bit of $result$1 and calls subscribe again with
 * itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation2 extends ContinuationImpl {
    public Subscription $tmp0_subscribe$1;
    public Object result;
    public int $result$1;
    public final AuthManager this$0;


    public SuspendingContinuation2(AuthManager manager, ContinuationImpl intercepting) {
        super(intercepting);
        this.this$0 = manager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.$result$1 = (this.$result$1 | Integer.MIN_VALUE);
        return this.this$0.subscribe(null, this);
    }
}
