package unnamed;

/**
 * Handler of the messages that arrive on a basic message channel (Flutter's BasicMessageChannel.MessageHandler,
 * set with BasicMessageChannel.setMessageHandler): handle gets the decoded message and the reply that answers it.
 */
public interface MessageHandler {
    void handle(Object message, MessageReply reply);
}
