package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ScheduleItem: one element per constructor value, in the order of ScheduleItem's deserializing
 * constructor; bit i of the seen mask marks element i as read. Every element is written, nulls too.
 */
public final class ScheduleItemSerializer implements ChildrenSerializer {
    public static final ScheduleItemSerializer INSTANCE = new ScheduleItemSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ScheduleItem", INSTANCE, 3);
        d.addElement("version", false);
        d.addElement("interval", true);
        d.addElement("name", false);
        descriptor = d;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ScheduleItem value = (ScheduleItem) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeIntElement(descriptor, 0, value.version);
        output.encodeIntElement(descriptor, 1, value.interval);
        output.encodeStringElement(descriptor, 2, value.name);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        int version = 0;
        int interval = 0;
        String name = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    version = input.decodeIntElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    interval = input.decodeIntElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    name = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ScheduleItem(seen, version, interval, name);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
