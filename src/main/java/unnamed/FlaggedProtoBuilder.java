package unnamed;

/** Builder of FlaggedProtoMessage. */
public final class FlaggedProtoBuilder extends MessageBuilderBase {
    public FlaggedProtoBuilder(FlaggedProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
