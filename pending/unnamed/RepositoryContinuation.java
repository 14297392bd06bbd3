/*
 * Saves suspension state for Repository.fetch, holding the receiver plus a saved value and key.
 * Resuming records the result, flags the call as resumed and re-enters fetch with a null argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RepositoryContinuation extends ContinuationImpl {
    public Object result;
    public int stateFlags;

    public final Repository repository;

    public Object value;
    public String key;

    public RepositoryContinuation(Repository $receiver, ContinuationImpl $completion) {
        super($completion);
        this.repository = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.stateFlags |= Integer.MIN_VALUE;
        // The null argument works only because fetch takes its saved state from this object when
        // the flag is set.
        return this.repository.fetch(null, this);
    }
}
