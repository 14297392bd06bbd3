package unnamed;

/** Listener set on a Timestamped (Timestamped.setListener); its callers call no member of it. */
public interface TimestampedListener {
}
