/*
 * Holds a value, a timestamp and a RetryPolicy; a null policy makes the constructor throw a
 * NullPointerException.
 */
package unnamed;

public final class TimedValue3 {
	public final Object value;
	public final long timestamp;
	public final RetryPolicy metadata;

	public TimedValue3(Object value, long ts, RetryPolicy metadata) {
		if (metadata == null) {
			throw null;
		}
		this.value = value;
		this.timestamp = ts;
		this.metadata = metadata;
	}
}
