/*
 * Immutable record pairing a name and an enabled flag with a timestamp; the constructor takes the
 * timestamp first.
 */
package unnamed;

public final class TimedStringFlag {
	public final String name;
	public final boolean enabled;
	public final long timestampMs;

	public TimedStringFlag(long timestampMs, String name, boolean enabled) {
		this.name = name;
		this.enabled = enabled;
		this.timestampMs = timestampMs;
	}
}
