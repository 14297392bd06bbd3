package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer of FrameTiming (the items of a timing segment, EventBatch): the frame's pts and its four
 * stamps, all required; the tag is made again from the pts.
 */
public final class FrameTimingSerializer implements ChildrenSerializer {
    public static final FrameTimingSerializer INSTANCE = new FrameTimingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("FrameTiming", INSTANCE, 5);
        d.addElement("pts", false);
        d.addElement("decodeStart", false);
        d.addElement("decodeEnd", false);
        d.addElement("renderStart", false);
        d.addElement("renderEnd", false);
        descriptor = d;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        LongSerializer l = LongSerializer.INSTANCE;
        return new KSerializer[]{l, l, l, l, l};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        FrameTiming value = (FrameTiming) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, value.pts);
        output.encodeLongElement(descriptor, 1, value.decodeStart);
        output.encodeLongElement(descriptor, 2, value.decodeEnd);
        output.encodeLongElement(descriptor, 3, value.renderStart);
        output.encodeLongElement(descriptor, 4, value.renderEnd);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        long[] values = new long[5];
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            if (index < 0 || index >= 5) {
                throw new UnknownFieldException(index);
            }
            values[index] = input.decodeLongElement(descriptor, index);
            seen |= 1 << index;
        }
        input.endStructure(descriptor);
        if (seen != 31) {
            kotlinx.serialization.internal.PluginExceptionsKt.throwMissingFieldException(seen, 31, descriptor);
        }
        FrameTiming timing = new FrameTiming("pts:" + values[0], values[0]);
        timing.decodeStart = values[1];
        timing.decodeEnd = values[2];
        timing.renderStart = values[3];
        timing.renderEnd = values[4];
        return timing;
    }
}
