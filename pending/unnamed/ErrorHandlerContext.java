package unnamed;

import kotlinx.coroutines.CoroutineExceptionHandler;

/**
 * Every exception passed to handleError is dropped, with no log and no rethrow.
 */
public final class ErrorHandlerContext extends ContextElement implements CoroutineExceptionHandler {

    // Exceptions are ignored.
    @Override
    public final void handleError(Throwable exception) {
    }

    public ErrorHandlerContext(ContextKey key) {
        super(key);
    }
}
