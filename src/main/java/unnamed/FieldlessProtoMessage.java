package unnamed;

import com.google.protobuf.UnknownFieldSetLite;

public final class FieldlessProtoMessage extends ProtoMessageBase {
    private static final FieldlessProtoMessage DEFAULT_INSTANCE = new FieldlessProtoMessage();
    private byte memoizedIsInitialized;

    static {
        IntMethodMessage.registerDefaultInstance(FieldlessProtoMessage.class, DEFAULT_INSTANCE);
    }

    public FieldlessProtoMessage() {
        this.unknownFields = UnknownFieldSetLite.getDefaultInstance();
        this.memoizedIsInitialized = 2;
    }

    public static FieldlessProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, IntMethodMessage generatedMessage2) {
        int ordinal = i - 1;
        if (ordinal != 0) {
            if (ordinal != 2) {
                if (ordinal != 3) {
                    if (ordinal == 4) {
                        return new MethodRecord(0, DEFAULT_INSTANCE);
                    }
                    if (ordinal != 5) {
                        this.memoizedIsInitialized = generatedMessage2 != null ? (byte) 1 : (byte) 0;
                        return null;
                    }
                    return DEFAULT_INSTANCE;
                }
                return new FieldlessProtoMessage();
            }
            FieldlessProtoMessage protoMessage6 = DEFAULT_INSTANCE;
            return new RawMessageInfo(protoMessage6, "\u0003\u0000", null);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
