/*
 * Protocol-buffer lite message holding an int version (field 1) and a ParamsPayload params (field
 * 3). Static methods build, parse and set values through the shared DEFAULT_INSTANCE. The runtime
 * calls dynamicMethod to obtain new instances, builders, the field layout and the parser.
 */
package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtoParams extends LiteGeneratedMessage {

    public static final int PARAMS_FIELD_NUMBER = 3;
    public static final int VERSION_FIELD_NUMBER = 1;

    private static final ProtoParams DEFAULT_INSTANCE = new ProtoParams();

    /**
     * Bit 1 records whether params_ has been set; setParams turns it on.
     */
    private int bitField0_;
    private ParamsPayload params_;
    private int version_;

    private static volatile MessageParser PARSER;

    static {
        // Registering the default instance lets the lite runtime find it by class when parsing or
        // building.
        LiteGeneratedMessage.registerDefaultInstance(ProtoParams.class, DEFAULT_INSTANCE);
    }

    public static ProtoParamsBuilder newBuilder() {
        return (ProtoParamsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ProtoParams parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (ProtoParams) LiteGeneratedMessage.parseFromInternal(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static void setParams(ProtoParams instance, ParamsPayload params) {
        instance.params_ = params;
        instance.bitField0_ |= 1;
    }

    public final int getVersion() {
        return this.version_;
    }

    /**
     * Never returns null: an unset params_ falls back to ParamsPayload's default instance.
     */
    public final ParamsPayload getParams() {
        ParamsPayload result = this.params_;
        if (result == null) {
            result = ParamsPayload.getDefaultInstance();
        }
        return result;
    }

    @Override
    public final Object dynamicMethod(MethodToInvoke method) {
        Object parser;
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                parser = new ProtoParams();
                break;
            case NEW_BUILDER:
                parser = new ProtoParamsBuilder(DEFAULT_INSTANCE);
                break;
            case BUILD_MESSAGE_INFO:
                // Lists the backing fields, presence word first, for the runtime's reflective
                // field layout.
                Object[] objs = {"bitField0_", "version_", "params_"};
                parser = new RawMessageInfo2(DEFAULT_INSTANCE, "", objs);
                break;
            case GET_DEFAULT_INSTANCE:
                parser = DEFAULT_INSTANCE;
                break;
            case GET_PARSER:
                // Double-checked locking on the volatile PARSER ensures that at most one
                // ParserImpl is published, even if several threads ask at once.
                MessageParser cached = PARSER;
                if (cached == null) {
                    synchronized (ProtoParams.class) {
                        MessageParser current = PARSER;
                        if (current == null) {
                            MessageParser created = new ParserImpl(DEFAULT_INSTANCE);
                            PARSER = created;
                            current = created;
                        }

                        parser = current;
                    }
                } else {
                    parser = cached;
                }
                break;
            case GET_MEMOIZED_IS_INITIALIZED:
                // A constant 1 reports the message as initialized without checking any field.
                parser = (byte)1;
                break;
            default:
                throw null;
        }
        return parser;
    }

}
