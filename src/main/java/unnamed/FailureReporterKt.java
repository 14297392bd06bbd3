package unnamed;

import android.media.metrics.LogSessionId;

/**
 * Session ids for media metrics.
 */
public final class FailureReporterKt {
    private FailureReporterKt() {
    }

    /** The id of "no session", used before a player is bound to a metrics session. */
    public static LogSessionId createSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }
}
