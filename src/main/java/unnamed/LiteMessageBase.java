package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

/**
 * The base of the app's protobuf-lite messages, on GeneratedMessageLite. Each message answers the
 * runtime's requests in i(method); a RawFieldInfo it returns for BUILD_MESSAGE_INFO becomes protobuf's
 * message info here, so the real protobuf runtime parses, builds and serializes the message.
 */
public abstract class LiteMessageBase extends GeneratedMessageLite<LiteMessageBase, fv4> {
    public abstract Object i(MethodToInvoke method);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        Object result = i(method);
        if (result instanceof RawFieldInfo) {
            RawFieldInfo info = (RawFieldInfo) result;
            return newMessageInfo(info.message, info.info, info.objects);
        }
        return result;
    }

    /** Registers the default instance of a message class (registerDefaultInstance). */
    protected static <T extends LiteMessageBase> void v(Class<T> messageClass, T defaultInstance) {
        registerDefaultInstance(messageClass, defaultInstance);
    }

    /** Parses data into a message of defaultInstance's type (parseFrom). */
    protected static LiteMessageBase s(LiteMessageBase defaultInstance, ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        try {
            return parseFrom(defaultInstance, data, extensionRegistry);
        } catch (InvalidProtocolBufferException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }

    /** protobuf-lite's DefaultInstanceBasedParser (protected in GeneratedMessageLite), for the messages' parsers and ParserImpl. */
    public static class DefaultParser extends DefaultInstanceBasedParser<LiteMessageBase> {
        public DefaultParser(LiteMessageBase defaultInstance) {
            super(defaultInstance);
        }
    }

    /** This message type's parser (getParserForType). */
    public final Parser<LiteMessageBase> l() {
        return getParserForType();
    }
}
