package unnamed;

import java.nio.ByteBuffer;

/**
 * Stand-in for the Flutter engine's handler of the binary messages that arrive on one channel
 * (BinaryMessenger.BinaryMessageHandler): it gets each encoded message and answers it through reply.
 */
public interface BinaryHandler {
    void onMessage(ByteBuffer message, ByteReply reply);
}
