/*
 * Holds the suspended state of RelayConnection.handle. invokeSuspend stores the resumed value in
 * result, sets the top bit of label and calls handle again with a null first argument and this
 * continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RelayConnectionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RelayConnection connection;

    public RelayConnectionContinuation(RelayConnection relayConnection, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.connection = relayConnection;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.connection.handle(null, this);
    }
}
