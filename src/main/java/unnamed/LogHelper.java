package unnamed;

/**
 * Small logging helpers for the Agora callbacks: an event line with the handler's active flag, and a
 * plain line, both written at info level through {@link BillingLogger}.
 */
public final class LogHelper {
    private LogHelper() {
    }

    /** Logs prefix followed by active, e.g. "onConnectionLost, active=true". */
    public static void logState(String prefix, boolean active, BillingLogger logger) {
        BillingLogger.log(logger, prefix + active);
    }

    public static void log(BillingLogger logger, String message) {
        BillingLogger.log(logger, message);
    }
}
