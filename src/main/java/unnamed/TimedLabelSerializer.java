package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated-style serializer of TimedLabel: elements label (0) and timestamp (1), both required, in the order of the
 * data class's constructor. The serial name is the class's own, as the original's is not known.
 */
public final class TimedLabelSerializer implements GeneratedSerializer {
    public static final TimedLabelSerializer INSTANCE = new TimedLabelSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.TimedLabel", INSTANCE, 2);
        generated.addElement("label", false);
        generated.addElement("timestamp", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        String label = null;
        long timestamp = 0L;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    label = input.decodeStringElement(desc, 0);
                    seen |= 1;
                    break;
                case 1:
                    timestamp = input.decodeLongElement(desc, 1);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new TimedLabel(seen, label, timestamp);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        TimedLabel value = (TimedLabel) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeStringElement(desc, 0, value.label);
        output.encodeLongElement(desc, 1, value.timestamp);
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor, under the short name the data class calls. */
    public final SerialDescriptor d() {
        return descriptor;
    }
}
