package unnamed;

/**
 * Builder of an IntMethodMessage message. It keeps the message type's default instance, and edits
 * start on a new instance of that type made by the message itself (dynamicMethod operation 4), so
 * the shared default instance is never changed.
 */
public abstract class MessageBuilderBase implements MessageLiteOrBuilder {
    protected final IntMethodMessage defaultInstance;
    protected IntMethodMessage instance;

    protected MessageBuilderBase(IntMethodMessage defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (IntMethodMessage) defaultInstance.dynamicMethod(4, null);
    }

    public IntMethodMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    /** The message built so far. */
    public IntMethodMessage build() {
        return instance;
    }
}
