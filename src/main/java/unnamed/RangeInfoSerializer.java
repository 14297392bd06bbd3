package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for RangeInfo: name, label, min, max and step, all required (mask 31). min, max and step are
 * unsigned 32-bit values, written through UIntValueSerializer as inline ints.
 */
public final class RangeInfoSerializer implements GeneratedSerializer {
    public static final RangeInfoSerializer INSTANCE = new RangeInfoSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("RangeInfo", INSTANCE, 5);
        d.addElement("name", false);
        d.addElement("label", false);
        d.addElement("min", false);
        d.addElement("max", false);
        d.addElement("step", false);
        descriptor = d;
    }

    private RangeInfoSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor, as RangeInfo's deserializing constructor asks for it. */
    public SerialDescriptor d() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            UIntValueSerializer.a,
            UIntValueSerializer.a,
            UIntValueSerializer.a
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        RangeInfo self = (RangeInfo) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, self.name);
        output.encodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.label);
        output.encodeSerializableElement(descriptor, 2, UIntValueSerializer.a, new IntValue(self.min));
        output.encodeSerializableElement(descriptor, 3, UIntValueSerializer.a, new IntValue(self.max));
        output.encodeSerializableElement(descriptor, 4, UIntValueSerializer.a, new IntValue(self.step));
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String name = null;
        String label = null;
        IntValue min = null;
        IntValue max = null;
        IntValue step = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    name = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    label = (String) input.decodeNullableSerializableElement(descriptor, 1, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), label);
                    seen |= 2;
                    break;
                case 2:
                    min = (IntValue) input.decodeSerializableElement(descriptor, 2, UIntValueSerializer.a, min);
                    seen |= 4;
                    break;
                case 3:
                    max = (IntValue) input.decodeSerializableElement(descriptor, 3, UIntValueSerializer.a, max);
                    seen |= 8;
                    break;
                case 4:
                    step = (IntValue) input.decodeSerializableElement(descriptor, 4, UIntValueSerializer.a, step);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new RangeInfo(seen, name, label, min, max, step);
    }
}
