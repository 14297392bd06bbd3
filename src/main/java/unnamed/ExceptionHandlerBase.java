package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

/**
 * Base of a coroutine that is its own Job and decides what happens to the exception it fails with:
 * kotlinx's AbstractCoroutine, built from its parent context and whether to attach to the parent
 * job and start active.
 */
public abstract class ExceptionHandlerBase extends AbstractCoroutine {

    public ExceptionHandlerBase(CoroutineContext parentContext, boolean initParentJob, boolean active) {
        super(parentContext, initParentJob, active);
    }
}
