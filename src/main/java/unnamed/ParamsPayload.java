package unnamed;

import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

/**
 * The params message that ProtoParams holds in its params field. None of its fields is read by the
 * code; the protobuf runtime keeps whatever it parses as unknown fields and writes them back.
 */
public final class ParamsPayload extends LiteGeneratedMessage {
    private static final ParamsPayload DEFAULT_INSTANCE;
    private static volatile ParserImpl PARSER;

    static {
        ParamsPayload instance = new ParamsPayload();
        DEFAULT_INSTANCE = instance;
        LiteMessageBase.v(ParamsPayload.class, instance);
    }

    public static ParamsPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ParamsPayload();
            case NEW_BUILDER:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // No fields: flags 0 (proto3), field count 0.
                return new RawMessageInfo2(DEFAULT_INSTANCE, "\u0000\u0000", new Object[0]);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                ParserImpl parser = PARSER;
                if (parser == null) {
                    synchronized (ParamsPayload.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new ParserImpl(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }
}
