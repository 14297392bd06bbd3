package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated-style serializer of ConnectionInfo: name, host and token (0 to 2) are required;
 * region, extra and payload (3 to 5) are optional, default null, and written only when set.
 */
public final class ConnectionInfoSerializer implements ChildrenSerializer {
    public static final ConnectionInfoSerializer INSTANCE = new ConnectionInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("unnamed.ConnectionInfo", INSTANCE, 6);
        d.addElement("name", false);
        d.addElement("host", false);
        d.addElement("token", false);
        d.addElement("region", true);
        d.addElement("extra", true);
        d.addElement("payload", true);
        descriptor = d;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ConnectionInfo info = (ConnectionInfo) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeStringElement(descriptor, 0, info.name);
        out.encodeStringElement(descriptor, 1, info.host);
        out.encodeStringElement(descriptor, 2, info.token);
        String[] optional = {info.region, info.extra, info.payload};
        for (int i = 0; i < optional.length; i++) {
            if (out.shouldEncodeElementDefault(descriptor, 3 + i) || optional[i] != null) {
                out.encodeNullableSerializableElement(descriptor, 3 + i, StringSerializer.INSTANCE, optional[i]);
            }
        }
        out.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        String[] values = new String[6];
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index >= 0 && index < 3) {
                values[index] = in.decodeStringElement(descriptor, index);
            } else if (index >= 3 && index < 6) {
                values[index] = (String) in.decodeNullableSerializableElement(descriptor, index, StringSerializer.INSTANCE, values[index]);
            } else {
                throw new UnknownFieldException(index);
            }
            seen |= 1 << index;
        }
        in.endStructure(descriptor);
        return new ConnectionInfo(seen, values[0], values[1], values[2], values[3], values[4], values[5]);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer string = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(string);
        return new KSerializer[]{string, string, string, nullable, nullable, nullable};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
