package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** Generated-style serializer of TimestampedFlag: element 0 timestamp (long), element 1 enabled (boolean), both required. */
public final class TimestampedFlagSerializer implements ChildrenSerializer {
    public static final TimestampedFlagSerializer INSTANCE = new TimestampedFlagSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("unnamed.TimestampedFlag", INSTANCE, 2);
        d.addElement("timestamp", false);
        d.addElement("enabled", false);
        descriptor = d;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        TimestampedFlag flag = (TimestampedFlag) value;
        CompositeEncoder out = encoder.beginStructure(descriptor);
        out.encodeLongElement(descriptor, 0, flag.timestamp);
        out.encodeBooleanElement(descriptor, 1, flag.enabled);
        out.endStructure(descriptor);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        CompositeDecoder in = decoder.beginStructure(descriptor);
        long timestamp = 0L;
        boolean enabled = false;
        int seen = 0;
        while (true) {
            int index = in.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                timestamp = in.decodeLongElement(descriptor, 0);
                seen |= 1;
            } else if (index == 1) {
                enabled = in.decodeBooleanElement(descriptor, 1);
                seen |= 2;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        in.endStructure(descriptor);
        return new TimestampedFlag(timestamp, seen, enabled);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{LongSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
