package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Every exception passed to handleException is dropped, with no log and no rethrow.
 */
public final class ErrorHandlerContext extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {

    // Exceptions are ignored.
    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
    }

    public ErrorHandlerContext(CoroutineContext.Key key) {
        super(key);
    }
}
