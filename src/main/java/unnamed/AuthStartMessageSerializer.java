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
 * Serializer of AuthStartMessage (serial name com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventAuthenticationStart): 3 elements, read and written in element order.
 */
public final class AuthStartMessageSerializer implements GeneratedSerializer {
    public static final AuthStartMessageSerializer INSTANCE = new AuthStartMessageSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.nvprotocol.streaming.ChannelConnectionEventAuthenticationStart", INSTANCE, 3);
        desc.addElement("eventType", false);
        desc.addElement("channelId", false);
        desc.addElement("secondary", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{RtcEventType.Serializer, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        AuthStartMessage value = (AuthStartMessage) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeSerializableElement(descriptor, 0, RtcEventType.Serializer, value.type);
        output.encodeStringElement(descriptor, 1, value.primary);
        output.encodeStringElement(descriptor, 2, value.secondary);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        RtcEventType v_eventType = null;
        String v_channelId = null;
        String v_secondary = null;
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
                    v_channelId = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    v_secondary = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new AuthStartMessage(seen, v_eventType, v_channelId, v_secondary);
    }
}
