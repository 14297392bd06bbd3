/*
 * Message type whose dynamicMethod answers numbered requests; the static block registers
 * DEFAULT_INSTANCE under this class.
 */
package unnamed;

public final class AiLabelProto extends IntMethodMessage implements AiLabelProtoOrBuilder {
    private static final AiLabelProto DEFAULT_INSTANCE = new AiLabelProto();
    private int bitField;
    private boolean enabled;
    private boolean muted;

    @Override
    public final Object dynamicMethod(int i, IntMethodMessage generatedMessage) {
        // Dispatch uses i - 1: i = 1 returns the byte 1, i = 3 message info, i = 4 a new instance,
        // i = 5 a MethodRecord, and i = 6 the default instance. i = 2 and any other value return
        // null.
        switch (i - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objArr = {"", "", ""};
                AiLabelProto aiLabelProto = DEFAULT_INSTANCE;
                return new RawMessageInfo(aiLabelProto, "", objArr);
            case 3:
                return new AiLabelProto();
            case 4:
                return new MethodRecord(25, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public AiLabelProto() {
    }

    static {
        IntMethodMessage.registerDefaultInstance(AiLabelProto.class, DEFAULT_INSTANCE);
    }
}
