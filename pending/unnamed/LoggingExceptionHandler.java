package unnamed;

/**
 * Passes an exception to the exception logger and reports it as handled.
 */
public class LoggingExceptionHandler extends ExceptionHandlerBase {
    @Override
    public final boolean handleException(Throwable e) {
        ExceptionLogger.log(logger, e);
        // Always reports handled, whatever the throwable.
        return true;
    }

    public LoggingExceptionHandler(ExecutionContext context, boolean attach, boolean active) {
        super(context, attach, active);
    }
}
