/*
 * Immutable holder pairing a timestamp with a SessionToken and a SessionConfig, all set once in
 * the constructor.
 */
package unnamed;

public final class SessionRecord2 {
	public SessionRecord2(long timestamp, SessionToken token, SessionConfig config) {
		this.timestamp = timestamp;
		this.token = token;
		this.config = config;
	}
	public final long timestamp;
	public final SessionToken token;
	public final SessionConfig config;
}
