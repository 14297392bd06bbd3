/*
 * Abstract source of a millisecond time, metrics and a settable listener.
 */
package unnamed;

public abstract class Timestamped {
    public abstract long getTimeMillis();

    public abstract TimestampedMetrics getMetrics();

    public abstract void setListener(TimestampedListener listener);
}
