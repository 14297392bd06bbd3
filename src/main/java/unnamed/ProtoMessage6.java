package unnamed;

import com.google.protobuf.UnknownFieldSetLite;

public final class ProtoMessage6 extends ProtoMessageBase {
    private static final ProtoMessage6 DEFAULT_INSTANCE = new ProtoMessage6();
    private byte memoizedIsInitialized;

    static {
        GeneratedMessage2.registerDefaultInstance(ProtoMessage6.class, DEFAULT_INSTANCE);
    }

    public ProtoMessage6() {
        this.unknownFields = UnknownFieldSetLite.getDefaultInstance();
        this.memoizedIsInitialized = 2;
    }

    public static ProtoMessage6 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(int i, GeneratedMessage2 generatedMessage2) {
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
                return new ProtoMessage6();
            }
            ProtoMessage6 protoMessage6 = DEFAULT_INSTANCE;
            return new RawMessageInfo(protoMessage6, "\u0003\u0000", null);
        }
        return Byte.valueOf(this.memoizedIsInitialized);
    }
}
