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
 * Serializer for Websocket: one element per constructor value, in the order of Websocket's deserializing
 * constructor; bit i of the seen mask marks element i as read. Every element is written, nulls too.
 */
public final class WebsocketSerializer implements ChildrenSerializer {
    public static final WebsocketSerializer INSTANCE = new WebsocketSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.chat.api.Websocket", INSTANCE, 2);
        d.addElement("Url", true);
        d.addElement("ConnectionExpiry", true);
        descriptor = d;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        Websocket value = (Websocket) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.url);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.connectionExpiry);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String url = null;
        String connectionExpiry = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    url = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    connectionExpiry = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new Websocket(seen, url, connectionExpiry);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
