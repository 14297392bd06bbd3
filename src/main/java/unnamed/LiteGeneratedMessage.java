package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Base of the generated protobuf-lite messages that answer the runtime in dynamicMethod(method)
 * (protobuf's GeneratedMessageLite, through LiteMessageBase).
 */
public abstract class LiteGeneratedMessage extends LiteMessageBase {
    public abstract Object dynamicMethod(MethodToInvoke method);

    @Override
    public final Object i(MethodToInvoke method) {
        return dynamicMethod(method);
    }

    /** Parses data into a message of defaultInstance's type. */
    protected static LiteGeneratedMessage parseFromInternal(LiteGeneratedMessage defaultInstance, ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (LiteGeneratedMessage) parseFrom((LiteMessageBase) defaultInstance, data, extensionRegistry);
    }

    /** The same as parseFromInternal, under the name some messages call it by. */
    protected static LiteGeneratedMessage parseMessage(LiteGeneratedMessage defaultInstance, ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFromInternal(defaultInstance, data, extensionRegistry);
    }
}
