package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;

/**
 * Serializer of IdentityVerificationResult (serial name unnamed.IdentityVerificationResult): 2 elements, read and written in element order.
 */
public final class IdentityVerificationResultSerializer implements GeneratedSerializer {
    public static final IdentityVerificationResultSerializer INSTANCE = new IdentityVerificationResultSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.IdentityVerificationResult", INSTANCE, 2);
        desc.addElement("code", false);
        desc.addElement("target", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        IdentityVerificationResult value = (IdentityVerificationResult) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.code);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.target);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        int v_code = 0;
        String v_target = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_code = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    v_target = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, v_target);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new IdentityVerificationResult(seen, v_code, v_target);
    }
}
