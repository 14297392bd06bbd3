package unnamed;

/**
 * Marks a listener of a device's string value: TaskDispatcher hands each ValueEvent to the
 * listeners of a device state that carry this mark and fills the event from their cached values.
 */
public interface ValueListener {
}
