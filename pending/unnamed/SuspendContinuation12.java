/*
 * Holds the state of a suspended resumeLoop call: on resumption it records the result, sets the
 * label's top bit and re-enters the connection's resumeLoop with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation12 extends ContinuationImpl {
    public int label;
    public Object result;
    public final RelayConnection connection;

    public SuspendContinuation12(RelayConnection connection, Continuation completion) {
        super(completion);
        this.connection = connection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connection.resumeLoop(this);
    }
}
