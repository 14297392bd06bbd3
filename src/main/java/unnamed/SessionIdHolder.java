/*
 * Wraps a LogSessionId, with one shared default created at class load from
 * FailureReporterKt.createSessionId.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class SessionIdHolder {
	public static final SessionIdHolder DEFAULT_SESSION;

	public final LogSessionId sessionId;

	static {
		DEFAULT_SESSION = new SessionIdHolder(FailureReporterKt.createSessionId());
	}

	public SessionIdHolder(LogSessionId sessionId) {
		this.sessionId = sessionId;
	}
}
