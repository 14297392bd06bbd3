package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for IntRange: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 3). Every element is written, nulls too.
 */
public final class IntRangeSerializer implements GeneratedSerializer {
    public static final IntRangeSerializer INSTANCE = new IntRangeSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("IntRange", INSTANCE, 2);
        d.addElement("rangeStart", false);
        d.addElement("rangeEnd", false);
        descriptor = d;
    }

    private IntRangeSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            IntSerializer.INSTANCE,
            IntSerializer.INSTANCE
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        IntRange self = (IntRange) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, self.rangeStart);
        output.encodeIntElement(descriptor, 1, self.rangeEnd);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        int rangeStart = 0;
        int rangeEnd = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    rangeStart = input.decodeIntElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    rangeEnd = input.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new IntRange(seenMask, rangeStart, rangeEnd);
    }
}
