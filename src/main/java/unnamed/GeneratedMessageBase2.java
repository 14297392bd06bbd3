package unnamed;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Base of the generated protobuf-lite messages that answer the runtime in dynamicMethod(method)
 * (protobuf's GeneratedMessageLite, through LiteMessageBase).
 */
public abstract class GeneratedMessageBase2 extends LiteMessageBase {
    public abstract Object dynamicMethod(MethodToInvoke method);

    @Override
    public final Object i(MethodToInvoke method) {
        return dynamicMethod(method);
    }

    /** Parses data into a message of defaultInstance's type. */
    protected static GeneratedMessageBase2 parseFromInternal(GeneratedMessageBase2 defaultInstance, ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return (GeneratedMessageBase2) parseFrom((LiteMessageBase) defaultInstance, data, extensionRegistry);
    }

    /** The same as parseFromInternal, under the name some messages call it by. */
    protected static GeneratedMessageBase2 parseMessage(GeneratedMessageBase2 defaultInstance, ByteString data,
            ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException {
        return parseFromInternal(defaultInstance, data, extensionRegistry);
    }
}
