// Stand-in for io.flutter.plugin.common.MessageCodec (the Flutter embedding, an AAR Maven can't use):
// turns the messages of a basic message channel into binary form and back.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    /** The binary form of message (position 0, limit its size); null for a null message. */
    ByteBuffer encodeMessage(T message);

    /** The message in buffer (from its position to its limit); null for a null buffer. */
    T decodeMessage(ByteBuffer buffer);
}
