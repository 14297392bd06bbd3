package unnamed;

public final class LiteGeneratedMessageBuilder extends GeneratedMessageBase implements DefaultInstanceProvider {
    @Override
    public final fv4 clone() {
        // Cloning is delegated to copyInternal.
        return copyInternal();
    }

    @Override
    public final LiteGeneratedMessage getDefaultInstanceForType() {
        return defaultInstance;
    }

    public LiteGeneratedMessageBuilder(LiteGeneratedMessage generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
