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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of BirdDataRecapDataRequest (serial name unnamed.BirdDataRecapDataRequest): uuid and needHistory
 * required, region optional, read and written in element order.
 */
public final class BirdDataRecapDataRequestSerializer implements GeneratedSerializer {
    public static final BirdDataRecapDataRequestSerializer INSTANCE = new BirdDataRecapDataRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.BirdDataRecapDataRequest", INSTANCE, 3);
        desc.addElement("uuid", false);
        desc.addElement("needHistory", false);
        desc.addElement("region", true);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        BirdDataRecapDataRequest value = (BirdDataRecapDataRequest) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.uuid);
        output.encodeIntElement(descriptor, 1, value.needHistory);
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.region != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.region);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        String v_uuid = null;
        int v_needHistory = 0;
        String v_region = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_uuid = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    v_needHistory = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    v_region = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, v_region);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new BirdDataRecapDataRequest(v_uuid, seen, v_needHistory, v_region);
    }
}
