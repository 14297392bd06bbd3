// Stand-in for io.flutter.plugin.common.BinaryMessenger (the Flutter embedding, an AAR Maven can't use):
// only the members the app calls.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Flutter engine's messenger, at the level of method calls and of binary messages: the
 * Java side sets one handler a channel name, and the Flutter side's calls or messages on that channel reach it.
 */
public interface BinaryMessenger {
    /** Sets the handler of channel; null removes it. */
    void setMethodCallHandler(String channel, MethodChannel.MethodCallHandler handler);

    /** Sends a message, such as an event of an event channel, from the Java side to the Flutter side. */
    void send(String channel, Object message);

    /** Sets the handler of the binary messages that arrive on channel; null removes it. */
    void setMessageHandler(String channel, BinaryMessageHandler handler);

    /** Sends a binary message from the Java side to the Flutter side; callback, when not null, gets the answer. */
    void send(String channel, ByteBuffer message, BinaryReply callback);

    /**
     * Stand-in for the Flutter engine's handler of the binary messages that arrive on one channel: it gets
     * each encoded message and answers it through reply.
     */
    interface BinaryMessageHandler {
        void onMessage(ByteBuffer message, BinaryReply reply);
    }

    /**
     * Stand-in for the Flutter engine's answer to one binary message: reply passes the encoded answer, or null
     * for none, back to the sender, once.
     */
    interface BinaryReply {
        void reply(ByteBuffer reply);
    }
}
