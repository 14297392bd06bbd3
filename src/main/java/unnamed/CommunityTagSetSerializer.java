package unnamed;

import java.util.List;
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
 * Serializer for CommunityTagSet: one element per constructor value, in the order of CommunityTagSet's deserializing
 * constructor; bit i of the seen mask marks element i as read. Every element is written, nulls too.
 */
public final class CommunityTagSetSerializer implements ChildrenSerializer {
    public static final CommunityTagSetSerializer INSTANCE = new CommunityTagSetSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("CommunityTagSet", INSTANCE, 2);
        d.addElement("title", true);
        d.addElement("tags", false);
        descriptor = d;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        CommunityTagSet value = (CommunityTagSet) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.title);
        output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) CommunityTagSet.childSerializers[1].getValue(), value.tags);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) CommunityTagSet.childSerializers[1].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String title = null;
        List tags = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    title = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    tags = (List) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) CommunityTagSet.childSerializers[1].getValue(), tags);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new CommunityTagSet(seen, title, tags);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
