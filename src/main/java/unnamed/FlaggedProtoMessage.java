/*
 * Message with a nested config and an enabled flag. Its default instance is created and registered
 * with IntMethodMessage when the class loads. dynamicMethod answers numbered requests with a
 * marker byte, schema info, a new instance, a FlaggedProtoBuilder over the default, or the default
 * itself.
 */
package unnamed;

public final class FlaggedProtoMessage extends IntMethodMessage implements MessageLiteOrBuilder {
    private static final FlaggedProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private NestedConfig config;
    private boolean enabled;

    @Override
    public final Object dynamicMethod(int method_id, IntMethodMessage instance) {
        // Ids are one-based; id 2 and any id outside 1 to 6 return null.
        switch (method_id - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new FlaggedProtoMessage();
            case 4:
                return new FlaggedProtoBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        FlaggedProtoMessage protoMessage = new FlaggedProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        IntMethodMessage.registerDefaultInstance(FlaggedProtoMessage.class, protoMessage);
    }
}
