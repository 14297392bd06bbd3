package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for FloatPoint: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 3). Every element is written, nulls too.
 */
public final class FloatPointSerializer implements GeneratedSerializer {
    public static final FloatPointSerializer INSTANCE = new FloatPointSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("FloatPoint", INSTANCE, 2);
        d.addElement("x", false);
        d.addElement("y", false);
        descriptor = d;
    }

    private FloatPointSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            FloatSerializer.INSTANCE,
            FloatSerializer.INSTANCE
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FloatPoint self = (FloatPoint) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeFloatElement(descriptor, 0, self.x);
        output.encodeFloatElement(descriptor, 1, self.y);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        float x = 0f;
        float y = 0f;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    x = input.decodeFloatElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    y = input.decodeFloatElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new FloatPoint(seenMask, x, y);
    }
}
