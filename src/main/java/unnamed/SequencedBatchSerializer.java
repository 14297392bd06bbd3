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
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for SequencedBatch: one element per value of its deserializing constructor, in that order; bit i of
 * the seen mask marks element i as read (required mask 3). Every element is written, nulls too.
 */
public final class SequencedBatchSerializer implements GeneratedSerializer {
    public static final SequencedBatchSerializer INSTANCE = new SequencedBatchSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("SequencedBatch", INSTANCE, 3);
        d.addElement("timestamp", false);
        d.addElement("count", false);
        d.addElement("entries", true);
        descriptor = d;
    }

    private SequencedBatchSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            LongSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable((KSerializer) SequencedBatch.CHILD_SERIALIZERS[2].getValue())
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SequencedBatch self = (SequencedBatch) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, self.timestamp);
        output.encodeIntElement(descriptor, 1, self.count);
        output.encodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable((KSerializer) SequencedBatch.CHILD_SERIALIZERS[2].getValue()), self.entries);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seenMask = 0;
        long timestamp = 0L;
        int count = 0;
        List entries = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    timestamp = input.decodeLongElement(descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    count = input.decodeIntElement(descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    entries = (List) input.decodeNullableSerializableElement(descriptor, 2, BuiltinSerializersKt.getNullable((KSerializer) SequencedBatch.CHILD_SERIALIZERS[2].getValue()), entries);
                    seenMask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new SequencedBatch(seenMask, timestamp, count, entries);
    }
}
