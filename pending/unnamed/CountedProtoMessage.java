/*
 * Message type with count and timestamp fields. Its shared default instance is created once, when
 * the class loads, and registered with IntMethodMessage. dynamicMethod answers numbered requests
 * with a marker byte, a schema object listing field kinds, a fresh empty instance, a MethodRecord
 * bound to the default, or the default itself.
 */
package unnamed;

public final class CountedProtoMessage extends IntMethodMessage implements MessageLiteOrBuilder {
    private static final CountedProtoMessage DEFAULT_INSTANCE;
    private int bitField;
    private int count;
    private long timestamp;

    @Override
    public final Object dynamicMethod(int method_id, IntMethodMessage instance) {
        // Ids are one-based, so id 1 maps to case 0 and id 6 to case 5; id 2 and any id outside 1
        // to 6 return null.
        switch (method_id - 1) {
            case 0:
                return (byte) 1;
            case 2:
                Object[] objects = new Object[]{"", "", FieldKind.VERIFIER, ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new CountedProtoMessage();
            case 4:
                return new MethodRecord(23, DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    static {
        CountedProtoMessage protoMessage = new CountedProtoMessage();
        DEFAULT_INSTANCE = protoMessage;
        IntMethodMessage.registerDefaultInstance(CountedProtoMessage.class, protoMessage);
    }
}
