/*
 * Shared singleton exception whose stack trace is replaced with StacklessException.NO_STACK_TRACE
 * once, when the class loads.
 */
package unnamed;

public final class StackFreeException extends StacklessException {
    public static final StackFreeException INSTANCE;
    static {
        StackFreeException stackFreeException = new StackFreeException();
        INSTANCE = stackFreeException;
        stackFreeException.setStackTrace(StacklessException.NO_STACK_TRACE);
    }
}
