/*
 * Unchecked exception carrying the fixed code NO_ACTIVITY and a foreground-activity message.
 */
package unnamed;

public final class NoActivityException extends RuntimeException {

    public final String code = "NO_ACTIVITY";

    public NoActivityException() {
        super("Launching a URL requires a foreground activity.");
    }

}
