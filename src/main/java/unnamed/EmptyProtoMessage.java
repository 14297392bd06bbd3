/*
 * A protobuf-lite message with no fields. The static initializer creates the single default
 * instance and passes it to v. parseFrom hands that instance, the data and the registry to s and
 * casts the result. The protobuf runtime calls i with a MethodToInvoke to get a new instance, a
 * builder, the schema info, the default instance, a shared parser, or the initialized flag.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class EmptyProtoMessage extends LiteMessageBase {
    private static final EmptyProtoMessage DEFAULT_INSTANCE;
    private static volatile Parser<LiteMessageBase> PARSER;

    static {
        // The instance is built here, before any call to i, because several branches of i return
        // or wrap DEFAULT_INSTANCE.
        EmptyProtoMessage reserved = new EmptyProtoMessage();
        DEFAULT_INSTANCE = reserved;
        v(EmptyProtoMessage.class, DEFAULT_INSTANCE);
    }

    public static EmptyProtoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static EmptyProtoMessage parseFrom(ByteString data, ExtensionRegistryLite registry)
            throws InvalidProtocolBufferException {
        return (EmptyProtoMessage) s(DEFAULT_INSTANCE, data, registry);
    }

    @Override
    public final Object i(MethodToInvoke method) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EmptyProtoMessage();
            case NEW_BUILDER:
                return new ProtoMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                EmptyProtoMessage reserved = DEFAULT_INSTANCE;
                // The schema info pairs the default instance with a fixed info string and no
                // object array.
                return new RawFieldInfo(reserved, "\0\0", null);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            // This is a double-checked lazy init. PARSER is volatile, so the re-read under the
            // lock sees another thread's write, and only one LiteMessageBase.DefaultParser is stored.
            case GET_PARSER:
                Parser<LiteMessageBase> parser = PARSER;
                if (parser == null) {
                    synchronized (EmptyProtoMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessageBase.DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // A value of 1 reports the message as initialized on every call, since no field
                // can be missing.
                return (byte) 1;
            default:
                // throw null raises a NullPointerException for any method kind not handled above.
                throw null;
        }
    }
}
