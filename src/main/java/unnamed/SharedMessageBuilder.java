package unnamed;

/** The builder shared by several SelfArgIntMethodMessage messages; kind says which message type it builds. */
public final class SharedMessageBuilder extends MessageBuilderBase {
    public final int kind;

    public SharedMessageBuilder(int kind, SelfArgIntMethodMessage defaultInstance) {
        super(defaultInstance);
        this.kind = kind;
    }
}
