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
 * Serializer for ConnectionCredentials: one element per constructor value, in the order of ConnectionCredentials's deserializing
 * constructor; bit i of the seen mask marks element i as read. Every element is written, nulls too.
 */
public final class ConnectionCredentialsSerializer implements ChildrenSerializer {
    public static final ConnectionCredentialsSerializer INSTANCE = new ConnectionCredentialsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.chat.api.ConnectionCredentials", INSTANCE, 2);
        d.addElement("ConnectionToken", true);
        d.addElement("Expiry", true);
        descriptor = d;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ConnectionCredentials value = (ConnectionCredentials) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.connectionToken);
        output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, value.expiry);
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
        String connectionToken = null;
        String expiry = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    connectionToken = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    expiry = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ConnectionCredentials(seen, connectionToken, expiry);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
