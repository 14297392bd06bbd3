package unnamed;

public final class ProtoMessageBuilder extends GeneratedMessageBase implements DefaultInstanceProvider {
    public ProtoMessageBuilder(LiteMessage liteMessage) {
        super(liteMessage);
    }

    /**
     * Returns copyMessage() instead of Object.clone.
     */
    public Object clone() {
        return copyMessage();
    }

    public LiteMessage getDefaultInstanceForType() {
        return defaultInstance;
    }
}
