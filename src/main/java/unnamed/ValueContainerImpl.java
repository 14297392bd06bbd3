package unnamed;

public final class ValueContainerImpl extends MessageBuilderBase implements ValueContainerOrBuilder {
    public ValueContainerImpl(GeneratedMessage2 message) {
        super(message);
    }
}
