package unnamed;

/** Base of builders that take the message's default instance as their only argument. */
public abstract class MessageDelegateBase extends MessageBuilderBase {
    protected MessageDelegateBase(IntMethodMessage defaultInstance) {
        super(defaultInstance);
    }
}
