package unnamed;

/**
 * A message channel on a messenger, with the charset its text messages are encoded in.
 */
public final class MessageChannelWrapper {
    public final Messenger messenger;
    public final Object charset;

    public MessageChannelWrapper(Messenger messenger, Object charset) {
        this.messenger = messenger;
        this.charset = charset;
    }
}
