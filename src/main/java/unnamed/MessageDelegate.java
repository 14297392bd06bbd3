/*
 * Wraps an IntMethodMessage through MessageDelegateBase as an IntMethodMessageOrBuilder.
 */
package unnamed;

public final class MessageDelegate extends MessageDelegateBase implements IntMethodMessageOrBuilder {
    public MessageDelegate(IntMethodMessage message) {
        super(message);
    }
}
