/*
 * Protocol Buffers lite message with two int fields: a key size (field 1) and a version (field 2).
 * One default instance, created when the class loads, is registered with the runtime and acts as
 * the prototype for builders, parsing and schema info. dynamicMethod answers the runtime's
 * requests for new instances, builders, message info, the default instance and the shared parser.
 * setKeySize is static and writes the field directly on the instance passed in.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;

public final class KeyFormat extends LiteGeneratedMessage {
    public static final int KEY_SIZE_FIELD_NUMBER = 1;
    /**
     * Volatile, so a parser stored by one thread is fully visible to threads that read it without
     * the lock.
     */
    private static volatile MessageParser PARSER;
    public static final int VERSION_FIELD_NUMBER = 2;
    private static final KeyFormat DEFAULT_INSTANCE;
    private int keySize_;
    private int version_;

    static {
        KeyFormat instance = new KeyFormat();
        DEFAULT_INSTANCE = instance;
        // Registration lets the runtime map KeyFormat.class to its prototype before any builder or
        // parse call needs it.
        LiteGeneratedMessage.registerDefaultInstance(KeyFormat.class, instance);
    }

    public static KeyFormatBuilder newBuilder() {
        return (KeyFormatBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * Parsing starts from the default instance, so an absent field reads as 0; malformed bytes
     * raise InvalidProtocolBufferException.
     */
    public static KeyFormat parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (KeyFormat) LiteGeneratedMessage.parseMessage(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setKeySize(KeyFormat r, int keySize) {
        r.keySize_ = keySize;
    }

    public final int getVersion() {
        return version_;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke nv) {
        switch (nv) {
            case NEW_MUTABLE_INSTANCE:
                return new KeyFormat();
            case NEW_BUILDER:
                return new KeyFormatBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                // The names must match the private fields exactly, in field-number order, because
                // the runtime resolves them by name.
                Object[] fieldNames = {"keySize_", "version_"};
                KeyFormat instance = DEFAULT_INSTANCE;
                return new RawMessageInfo2(instance, "", fieldNames);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Lazily created with double-checked locking.
                MessageParser cached = PARSER;
                if (cached == null) {
                    MessageParser created;
                    synchronized (KeyFormat.class) {
                        // Re-read under the lock, so two threads that both saw null still create
                        // only one parser.
                        created = PARSER;
                        if (created == null) {
                            created = new ParserImpl(DEFAULT_INSTANCE);
                            PARSER = created;
                        }
                    }
                    return created;
                }
                return cached;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                // The message is always reported as initialized.
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final int getKeySize() {
        return keySize_;
    }
}
