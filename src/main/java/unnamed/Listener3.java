package unnamed;

/**
 * Single-method callback for media events, usable as a lambda.
 */
public interface Listener3 {

    void onEvent(ChannelEvent event);
}
