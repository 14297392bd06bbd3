/*
 * Saved state for one suspended run of ConnectionCache.clearOldClients: the fields keep the
 * session, key, mutexes and client entry across suspension, and invokeSuspend re-enters that
 * function with itself as the continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class SuspendingStateMachine
        extends ContinuationImpl {
    public Object result;
    public int label;
    public SessionState session;
    public String key;
    public Mutex mutex;
    public ClientEntry entry;
    public Mutex lockedMutex;
    public final ConnectionCache cache;

    public SuspendingStateMachine(ConnectionCache connectionCache, Continuation interceptingContinuation) {
        super(interceptingContinuation);
        this.cache = connectionCache;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit lets clearOldClients tell a resume apart from a new call.
        this.label |= 0x80000000;
        return ConnectionCache.clearOldClients(this.cache, null, null, this);
    }
}
