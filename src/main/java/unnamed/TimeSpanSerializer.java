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

/** Serializer of TimeSpan: its two required elements startTime and endTime (ms). */
public final class TimeSpanSerializer implements ChildrenSerializer {
    public static final TimeSpanSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        TimeSpanSerializer instance = new TimeSpanSerializer();
        INSTANCE = instance;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("unnamed.TimeSpan", instance, 2);
        builder.addElement("startTime", false);
        builder.addElement("endTime", false);
        descriptor = builder;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        long startTime = 0L;
        long endTime = 0L;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                startTime = input.decodeLongElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                endTime = input.decodeLongElement(desc, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new TimeSpan(startTime, seen, endTime);
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        TimeSpan span = (TimeSpan) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeLongElement(desc, 0, span.startTime);
        output.encodeLongElement(desc, 1, span.endTime);
        output.endStructure(desc);
    }
}
