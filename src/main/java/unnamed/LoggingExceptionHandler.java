package unnamed;

import kotlinx.coroutines.AbstractCoroutine;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandlerKt;

/**
 * Passes an exception to the exception logger and reports it as handled.
 */
public class LoggingExceptionHandler extends AbstractCoroutine {
    @Override
    public final boolean handleJobException(Throwable e) {
        CoroutineExceptionHandlerKt.handleCoroutineException(getContext(), e);
        // Always reports handled, whatever the throwable.
        return true;
    }

    public LoggingExceptionHandler(CoroutineContext context, boolean attach, boolean active) {
        super(context, attach, active);
    }
}
