package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.internal.ScopeCoroutine;

/**
 * A coroutine that runs a scoped block for the continuation it resumes when done: kotlinx's
 * ScopeCoroutine, built from the continuation first and its context second.
 */
public class ScopedContinuation extends ScopeCoroutine {

    public ScopedContinuation(Continuation uCont, CoroutineContext context) {
        super(context, uCont);
    }
}
