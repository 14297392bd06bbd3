package unnamed;

/**
 * The builder shared by several generated messages (AiLabelProto, PlayerConfig, StringPairMessage2,
 * ...); kind says which message type it builds.
 */
public final class MethodRecord extends MessageBuilderBase {
    public final int kind;

    public MethodRecord(int kind, IntMethodMessage defaultInstance) {
        super(defaultInstance);
        this.kind = kind;
    }
}
