package unnamed;

public final class ValueContainerImpl extends ProtoBuilder implements ValueContainerOrBuilder {
    public ValueContainerImpl(ProtoMessage message) {
        super(message);
    }
}
