package unnamed;

/**
 * Handles one message arriving on a message channel and answers it through the reply
 * (FirebaseMessageHandler serves the Firebase core channel methods this way).
 */
public interface ChannelMessageHandler {
    void handle(Object message, MessageReply reply);
}
