package unnamed;

/**
 * clone hands back copyBuilder() instead of Object.clone, so a copy always goes through the
 * builder path.
 */
public final class ProtoMessageBuilder
        extends GeneratedMessageBase
        implements DefaultInstanceProvider {
    @Override
    public final Object clone() {
        return copyBuilder();
    }

    @Override
    public final GeneratedMessageBase2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoMessageBuilder(GeneratedMessageBase2 message) {
        super(message);
    }
}
