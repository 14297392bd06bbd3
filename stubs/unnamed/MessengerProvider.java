package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Flutter engine's messenger, at the level of method calls and of binary messages: the
 * Java side sets one handler a channel name, and the Flutter side's calls or messages on that channel reach it.
 */
public interface MessengerProvider {
    /** Sets the handler of channel; null removes it. */
    void setMethodCallHandler(String channel, ChannelHandler handler);

    /** Sends a message, such as an event of an event channel, from the Java side to the Flutter side. */
    void send(String channel, Object message);

    /** Sets the handler of the binary messages that arrive on channel; null removes it. */
    void setMessageHandler(String channel, BinaryHandler handler);

    /** Sends a binary message from the Java side to the Flutter side; callback, when not null, gets the answer. */
    void send(String channel, ByteBuffer message, ByteReply callback);
}
