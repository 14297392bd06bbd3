/*
 * Holds the state of a suspended HttpLogger.flushResponse call. invokeSuspend stores the resumed
 * result and calls flushResponse again, passing this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlushResponseContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public HttpLogger savedLogger;
    public final HttpLogger logger;

    public FlushResponseContinuation(HttpLogger logger, Continuation completion) {
        super(completion);
        this.logger = logger;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks the next call as a resumption.
        this.label |= Integer.MIN_VALUE;
        return this.logger.flushResponse(this);
    }
}
