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

/**
 * Serializer of ChannelStateEvent (serial name com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventDisconnected): 3 elements, read and written in element order.
 */
public final class ChannelStateEventSerializer implements GeneratedSerializer {
    public static final ChannelStateEventSerializer INSTANCE = new ChannelStateEventSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventDisconnected", INSTANCE, 3);
        desc.addElement("eventType", false);
        desc.addElement("message", false);
        desc.addElement("detail", true);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{RtcEventType.Serializer, StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ChannelStateEvent value = (ChannelStateEvent) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, RtcEventType.Serializer, value.type);
        output.encodeStringElement(descriptor, 1, value.message);
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.detail != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.detail);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        RtcEventType v_eventType = null;
        String v_message = null;
        String v_detail = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_eventType = (RtcEventType) input.decodeSerializableElement(descriptor, 0, RtcEventType.Serializer, v_eventType);
                    seen |= 1;
                    break;
                case 1:
                    v_message = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    v_detail = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, v_detail);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ChannelStateEvent(seen, v_eventType, v_message, v_detail);
    }
}
