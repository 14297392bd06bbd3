package unnamed;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of PermissionPolicy: its two required elements type and attributes, each written with
 * the serializer PermissionPolicy.serializers holds for it.
 */
public final class PermissionPolicySerializer implements ChildrenSerializer {
    public static final PermissionPolicySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        PermissionPolicySerializer instance = new PermissionPolicySerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("unnamed.PermissionPolicy", instance, 2);
        builder.addElement("type", false);
        builder.addElement("attributes", false);
        descriptor = builder;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) PermissionPolicy.serializers[0].getValue(), (KSerializer) PermissionPolicy.serializers[1].getValue()};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        PlayerMessageType type = null;
        Map attributes = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                type = (PlayerMessageType) input.decodeSerializableElement(desc, 0, (KSerializer) PermissionPolicy.serializers[0].getValue(), type);
                seen |= 1;
            } else if (index == 1) {
                attributes = (Map) input.decodeSerializableElement(desc, 1, (KSerializer) PermissionPolicy.serializers[1].getValue(), attributes);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new PermissionPolicy(seen, type, attributes);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        PermissionPolicy policy = (PermissionPolicy) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, (KSerializer) PermissionPolicy.serializers[0].getValue(), policy.type);
        output.encodeSerializableElement(desc, 1, (KSerializer) PermissionPolicy.serializers[1].getValue(), policy.attributes);
        output.endStructure(desc);
    }
}
