package unnamed;

/**
 * Single-method callback for media events, usable as a lambda.
 */
public interface ChannelEventListener {

    void onEvent(ChannelEvent event);
}
