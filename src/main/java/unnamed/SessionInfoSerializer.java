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
 * Serializer of SessionInfo (serial name unnamed.SessionInfo): 5 elements, read and written in element order.
 */
public final class SessionInfoSerializer implements GeneratedSerializer {
    public static final SessionInfoSerializer INSTANCE = new SessionInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.SessionInfo", INSTANCE, 5);
        desc.addElement("port", false);
        desc.addElement("host", false);
        desc.addElement("token", false);
        desc.addElement("deviceId", false);
        desc.addElement("region", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SessionInfo value = (SessionInfo) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.port);
        output.encodeStringElement(descriptor, 1, value.host);
        output.encodeStringElement(descriptor, 2, value.token);
        output.encodeStringElement(descriptor, 3, value.deviceId);
        output.encodeStringElement(descriptor, 4, value.region);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        int v_port = 0;
        String v_host = null;
        String v_token = null;
        String v_deviceId = null;
        String v_region = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_port = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    v_host = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    v_token = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    v_deviceId = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    v_region = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new SessionInfo(seen, v_port, v_host, v_token, v_deviceId, v_region);
    }
}
