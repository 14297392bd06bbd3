package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of PlayerMessageRequest: its three required elements message, type (with the
 * serializer PlayerMessageRequest.childSerializers holds) and payload.
 */
public final class RequestSerializer implements ChildrenSerializer {
    public static final RequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        RequestSerializer instance = new RequestSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("unnamed.PlayerMessageRequest", instance, 3);
        builder.addElement("message", false);
        builder.addElement("type", false);
        builder.addElement("payload", false);
        descriptor = builder;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) PlayerMessageRequest.childSerializers[1].getValue(), PermissionPolicySerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        String message = null;
        PlayerEvent type = null;
        PermissionPolicy payload = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                message = input.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                type = (PlayerEvent) input.decodeSerializableElement(desc, 1, (KSerializer) PlayerMessageRequest.childSerializers[1].getValue(), type);
                seen |= 2;
            } else if (index == 2) {
                payload = (PermissionPolicy) input.decodeSerializableElement(desc, 2, PermissionPolicySerializer.INSTANCE, payload);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new PlayerMessageRequest(seen, message, type, payload);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PlayerMessageRequest request = (PlayerMessageRequest) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, request.message);
        output.encodeSerializableElement(desc, 1, (KSerializer) PlayerMessageRequest.childSerializers[1].getValue(), request.type);
        output.encodeSerializableElement(desc, 2, PermissionPolicySerializer.INSTANCE, request.payload);
        output.endStructure(desc);
    }
}
