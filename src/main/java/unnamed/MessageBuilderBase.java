package unnamed;

/**
 * Builder of a GeneratedMessage2 message. It keeps the message type's default instance, and edits
 * start on a new instance of that type made by the message itself (dynamicMethod operation 4), so
 * the shared default instance is never changed.
 */
public abstract class MessageBuilderBase implements MessageLiteOrBuilder {
    protected final GeneratedMessage2 defaultInstance;
    protected GeneratedMessage2 instance;

    protected MessageBuilderBase(GeneratedMessage2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = (GeneratedMessage2) defaultInstance.dynamicMethod(4, null);
    }

    public GeneratedMessage2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    /** The message built so far. */
    public GeneratedMessage2 build() {
        return instance;
    }
}
