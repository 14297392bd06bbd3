package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Flutter engine's answer to one binary message (BinaryMessenger.BinaryReply): send
 * passes the encoded answer, or null for none, back to the sender, once.
 */
public interface ByteReply {
    void send(ByteBuffer reply);
}
