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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for EventBatch: one element per constructor value, in the order of EventBatch's deserializing
 * constructor; bit i of the seen mask marks element i as read. Every element is written, nulls too.
 */
public final class EventBatchSerializer implements ChildrenSerializer {
    public static final EventBatchSerializer INSTANCE = new EventBatchSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("EventBatch", INSTANCE, 2);
        d.addElement("timestamp", false);
        d.addElement("items", true);
        descriptor = d;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        EventBatch value = (EventBatch) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, value.timestamp);
        output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) EventBatch.childSerializers[1].getValue(), value.items);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {LongSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) EventBatch.childSerializers[1].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        long timestamp = 0L;
        List items = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    timestamp = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    items = (List) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) EventBatch.childSerializers[1].getValue(), items);
                    seen |= 2;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new EventBatch(seen, timestamp, items);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
