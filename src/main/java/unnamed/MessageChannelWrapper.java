package unnamed;

/**
 * A message channel on a messenger, with the charset its text messages are encoded in.
 */
public final class MessageChannelWrapper {
    public final MessengerProvider messenger;
    public final Object charset;

    public MessageChannelWrapper(MessengerProvider messenger, Object charset) {
        this.messenger = messenger;
        this.charset = charset;
    }
}
