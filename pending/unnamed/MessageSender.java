package unnamed;

/**
 * Sends one logged event (JsonAwareMessageSender sends it through the default or the JSON transport).
 */
public interface MessageSender {
    void send(SourceManager source);
}
