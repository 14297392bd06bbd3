/*
 * Holds suspension state for HttpStatement.execute on one owner statement. On resumption
 * invokeSuspend stores the result, sets the sign bit of label and calls owner.execute again with
 * this object as its continuation.
 */
package unnamed;

import io.ktor.client.statement.HttpStatement;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class HttpStatementExecuteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final HttpStatement owner;

    public HttpStatementExecuteContinuation(HttpStatement requestBuilder2, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.owner = requestBuilder2;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.execute(this);
    }
}
