package unnamed;

import android.content.Context;

/**
 * Checks whether the installed Play Store is recent enough for the install referrer service. The
 * context is the one whose package manager is asked; the logger reports lookup failures.
 */
public final class PlayStoreChecker {
    public final Context context;
    public final LoggerHolder logger;

    public PlayStoreChecker(Context context, LoggerHolder logger) {
        this.context = context;
        this.logger = logger;
    }

    /** A logger must be set before a failure is reported through it. */
    public static void initLogger(LoggerHolder logger) {
        if (logger == null) {
            throw new IllegalStateException("Logger is not set");
        }
    }
}
