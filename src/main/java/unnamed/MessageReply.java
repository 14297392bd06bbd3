package unnamed;

/**
 * The answer side of one channel message (Flutter's BasicMessageChannel.Reply / BinaryMessenger.BinaryReply):
 * reply sends the answer, or null for none, back to the sender.
 */
public interface MessageReply {
    void reply(Object message);
}
