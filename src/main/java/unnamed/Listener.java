package unnamed;

/**
 * The common type of the decoder's listeners (TickCallback extends it) and of the listener nodes a
 * future keeps; it declares no member of its own.
 */
public interface Listener {
}
