package unnamed;

/** Builder of a ProtoMessageBase message, made from its default instance. */
public abstract class ProtoBuilderBase extends MessageBuilderBase {
    protected ProtoBuilderBase(ProtoMessageBase defaultInstance) {
        super(defaultInstance);
    }
}
