package unnamed;

/**
 * Stand-in for the Flutter engine's messenger, at the level of method calls: the Java side sets one
 * handler a channel name, and the Flutter side's calls on that channel reach it.
 */
public interface MessengerProvider {
    /** Sets the handler of channel; null removes it. */
    void setMethodCallHandler(String channel, ChannelHandler handler);

    /** Sends a message, such as an event of an event channel, from the Java side to the Flutter side. */
    void send(String channel, Object message);
}
