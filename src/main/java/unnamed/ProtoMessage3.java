package unnamed;

public final class ProtoMessage3 extends GeneratedMessageBase implements DefaultInstanceProvider {
    @Override
    public final fv4 clone() {
        // Cloning is delegated to copyInternal.
        return copyInternal();
    }

    @Override
    public final GeneratedMessageBase2 getDefaultInstanceForType() {
        return defaultInstance;
    }

    public ProtoMessage3(GeneratedMessageBase2 generatedMessageBase2) {
        super(generatedMessageBase2);
    }
}
