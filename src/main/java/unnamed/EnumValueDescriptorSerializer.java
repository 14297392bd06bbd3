package unnamed;

import java.util.Collections;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** EnumValueDescriptor's serializer: values (a list of ScheduleRule), number, deprecated, reserved; all optional. */
public final class EnumValueDescriptorSerializer implements GeneratedSerializer {
    public static final EnumValueDescriptorSerializer INSTANCE = new EnumValueDescriptorSerializer();
    private static final SerialDescriptor descriptor;
    private static final KSerializer valuesSerializer = BuiltinSerializersKt.ListSerializer(ScheduleRule.Companion.serializer());

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("EnumValueDescriptor", INSTANCE, 4);
        d.addElement("values", true);
        d.addElement("number", true);
        d.addElement("deprecated", true);
        d.addElement("reserved", true);
        descriptor = d;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{valuesSerializer, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        EnumValueDescriptor v = (EnumValueDescriptor) value;
        SerialDescriptor d = descriptor;
        CompositeEncoder out = encoder.beginStructure(d);
        out.encodeSerializableElement(d, 0, valuesSerializer, v.values != null ? v.values : Collections.emptyList());
        out.encodeIntElement(d, 1, v.number);
        out.encodeBooleanElement(d, 2, v.deprecated);
        out.encodeBooleanElement(d, 3, v.reserved);
        out.endStructure(d);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor d = descriptor;
        CompositeDecoder in = decoder.beginStructure(d);
        EnumValueDescriptor v = new EnumValueDescriptor();
        while (true) {
            int index = in.decodeElementIndex(d);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                v.values = (List) in.decodeSerializableElement(d, 0, valuesSerializer, v.values);
            } else if (index == 1) {
                v.number = in.decodeIntElement(d, 1);
            } else if (index == 2) {
                v.deprecated = in.decodeBooleanElement(d, 2);
            } else if (index == 3) {
                v.reserved = in.decodeBooleanElement(d, 3);
            } else {
                throw new UnknownFieldException(index);
            }
        }
        in.endStructure(d);
        return v;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
