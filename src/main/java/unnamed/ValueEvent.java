package unnamed;

/**
 * A device's string value as TaskDispatcher kind 6 passes it around: dispatch hands value to the
 * ValueListeners of the device state, prepare writes their cached values back into it.
 */
public final class ValueEvent {
    public String value;
}
