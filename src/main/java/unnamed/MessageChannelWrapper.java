package unnamed;

import io.flutter.plugin.common.BinaryMessenger;

/**
 * A message channel on a messenger, with the charset its text messages are encoded in.
 */
public final class MessageChannelWrapper {
    public final BinaryMessenger messenger;
    public final Object charset;

    public MessageChannelWrapper(BinaryMessenger messenger, Object charset) {
        this.messenger = messenger;
        this.charset = charset;
    }
}
