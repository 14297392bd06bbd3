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
 * Serializer of PagedQueryRequest (serial name unnamed.PagedQueryRequest): 6 elements, read and written in element order.
 */
public final class PagedQueryRequestSerializer implements GeneratedSerializer {
    public static final PagedQueryRequestSerializer INSTANCE = new PagedQueryRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.PagedQueryRequest", INSTANCE, 6);
        desc.addElement("requestId", false);
        desc.addElement("eventName", false);
        desc.addElement("payload", false);
        desc.addElement("limit", true);
        desc.addElement("offset", true);
        desc.addElement("cursor", true);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, PlacementType.Serializer, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        PagedQueryRequest value = (PagedQueryRequest) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.requestId);
        output.encodeStringElement(descriptor, 1, value.eventName);
        output.encodeSerializableElement(descriptor, 2, PlacementType.Serializer, value.payload);
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.limit != null) {
            output.encodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, value.limit);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.offset != null) {
            output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, value.offset);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.cursor != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.cursor);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        String v_requestId = null;
        String v_eventName = null;
        PlacementType v_payload = null;
        Integer v_limit = null;
        Integer v_offset = null;
        String v_cursor = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_requestId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    v_eventName = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    v_payload = (PlacementType) input.decodeSerializableElement(descriptor, 2, PlacementType.Serializer, v_payload);
                    seen |= 4;
                    break;
                case 3:
                    v_limit = (Integer) input.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, v_limit);
                    seen |= 8;
                    break;
                case 4:
                    v_offset = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, v_offset);
                    seen |= 16;
                    break;
                case 5:
                    v_cursor = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, v_cursor);
                    seen |= 32;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new PagedQueryRequest(seen, v_requestId, v_eventName, v_payload, v_limit, v_offset, v_cursor);
    }
}
