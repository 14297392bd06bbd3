package unnamed;

/** A conditional user property that a measurement service sets. */
public interface ConditionalEventData {
}
