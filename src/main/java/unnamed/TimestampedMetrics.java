package unnamed;

/** What a Timestamped reports as its metrics (Timestamped.getMetrics); its callers read no member of it. */
public interface TimestampedMetrics {
}
