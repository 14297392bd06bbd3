/*
 * A protobuf-lite message with version (field 1), params (field 2) and keyValue bytes (field 3).
 * The lite runtime drives it through dynamicMethod, which supplies new instances, a builder, the
 * field table, the shared default instance and a lazily built parser. The default instance is
 * created once when the class loads.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

public final class VersionedParamsMessage extends LiteGeneratedMessage {
    public static final int KEY_VALUE_FIELD_NUMBER = 3;
    public static final int PARAMS_FIELD_NUMBER = 2;
    public static final int VERSION_FIELD_NUMBER = 1;
    private static final VersionedParamsMessage DEFAULT_INSTANCE;
    private static volatile Parser<LiteMessageBase> PARSER;
    /**
     * Bit 0 records that params was set; version and keyValue have no presence bit.
     */
    private int bitField0_;
    private Params params_;
    private int version_;
    private ByteString keyValue_ = ByteString.EMPTY;

    static {
        VersionedParamsMessage inst = new VersionedParamsMessage();
        DEFAULT_INSTANCE = inst;
        LiteMessageBase.v(VersionedParamsMessage.class, inst);
    }

    public static void setParams(VersionedParamsMessage instance, Params params) {
        // Calling getClass throws a NullPointerException if instance is null, before any field is
        // written.
        instance.getClass();
        instance.params_ = params;
        // Setting params also marks its presence bit.
        instance.bitField0_ |= 1;
    }

    public static void setKeyValue(VersionedParamsMessage instance, ByteString value) {
        instance.getClass();
        instance.keyValue_ = value;
    }

    public static VersionedParamsMessage parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (VersionedParamsMessage) LiteMessageBase.s(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static Parser<LiteMessageBase> parser() {
        return DEFAULT_INSTANCE.l();
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke methodToInvoke) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new VersionedParamsMessage();
            case NEW_BUILDER:
                return new VersionedParamsMessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // The presence field comes first, followed by the fields in number order 1 to 3.
                Object[] objects = {"bitField0_", "version_", "params_", "keyValue_"};
                return new RawFieldInfo(DEFAULT_INSTANCE, "", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // PARSER is volatile and read again inside the lock, so only one parser is built
                // even when threads race here.
                Parser<LiteMessageBase> parser = PARSER;
                if (parser == null) {
                    synchronized (VersionedParamsMessage.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new LiteMessageBase.DefaultParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                // Always reports the message as initialized, as the byte 1.
                return (byte) 1;
            default:
                throw null;
        }
    }

    public final ByteString getKeyValue() {
        return this.keyValue_;
    }

    public final Params getParams() {
        Params val = this.params_;
        // An unset params returns the shared default instance rather than null.
        if (val == null) {
            val = Params.getDefaultInstance();
        }
        return val;
    }

    public final int getVersion() {
        return this.version_;
    }

    public static VersionedParamsMessageBuilder newBuilder() {
        return (VersionedParamsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }
}
