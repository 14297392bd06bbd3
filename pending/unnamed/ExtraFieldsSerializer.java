package unnamed;

import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for ExtraFields: one element per constructor value, in the order of ExtraFields's deserializing
 * constructor; bit i of the seen mask marks element i as read. Every element is written, nulls too.
 */
public final class ExtraFieldsSerializer implements ChildrenSerializer {
    public static final ExtraFieldsSerializer INSTANCE = new ExtraFieldsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ExtraFields", INSTANCE, 1);
        d.addElement("extras", true);
        descriptor = d;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ExtraFields value = (ExtraFields) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, (KSerializer) ExtraFields.childSerializers[0].getValue(), value.extras);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {BuiltinSerializersKt.getNullable((KSerializer) ExtraFields.childSerializers[0].getValue())};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        Map extras = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    extras = (Map) input.decodeNullableSerializableElement(descriptor, 0, (KSerializer) ExtraFields.childSerializers[0].getValue(), extras);
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ExtraFields(seen, extras);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
