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
 * Serializer for StringPair: one element per constructor value, in the order of StringPair's deserializing
 * constructor; bit i of the seen mask marks element i as read. Every element is written, nulls too.
 */
public final class StringPairSerializer implements ChildrenSerializer {
    public static final StringPairSerializer INSTANCE = new StringPairSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("StringPair", INSTANCE, 2);
        d.addElement("first", false);
        d.addElement("second", false);
        descriptor = d;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StringPair value = (StringPair) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.first);
        output.encodeStringElement(descriptor, 1, value.second);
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
        String first = null;
        String second = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    first = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    second = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new StringPair(seen, first, second);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
