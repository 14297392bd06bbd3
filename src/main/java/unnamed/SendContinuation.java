/*
 * Holds the suspended state of SendInterceptor.intercept: the resumed result, a label for the
 * state machine and a saved interceptor. On resumption it stores the result and calls intercept
 * again, passing itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SendContinuation extends ContinuationImpl {
    public Object result;
    public final SendInterceptor this$0;
    public SendInterceptor savedInterceptor;
    public int label;

    public SendContinuation(SendInterceptor sendInterceptor, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = sendInterceptor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.intercept(null, this);
    }
}
