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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of ChartData (ChartData.Companion's, RecordSerializer): element 0 name and element 1
 * items are required (ChartData's mask 3), element 2 title is optional and nullable. The items'
 * serializer is ChartData.serializers[1].
 */
public final class ChartDataSerializer implements GeneratedSerializer {
    public static final ChartDataSerializer INSTANCE = new ChartDataSerializer();
    private static final SerialDescriptor descriptor;

    private ChartDataSerializer() {
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, (KSerializer) ChartData.serializers[1].getValue(),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor desc = ChartDataSerializer.descriptor;
        final CompositeDecoder in = decoder.beginStructure(desc);
        String name = null;
        List items = null;
        String title = null;
        int seen = 0;
        while (true) {
            final int index = in.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                name = in.decodeStringElement(desc, 0);
                seen |= 1;
            } else if (index == 1) {
                items = (List) in.decodeSerializableElement(desc, 1, (KSerializer) ChartData.serializers[1].getValue(), items);
                seen |= 2;
            } else if (index == 2) {
                title = (String) in.decodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, title);
                seen |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        in.endStructure(desc);
        return new ChartData(seen, name, title, items);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ChartDataSerializer.descriptor;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final ChartData data = (ChartData) value;
        final SerialDescriptor desc = ChartDataSerializer.descriptor;
        final CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeStringElement(desc, 0, data.name);
        out.encodeSerializableElement(desc, 1, (KSerializer) ChartData.serializers[1].getValue(), data.items);
        if (out.shouldEncodeElementDefault(desc, 2) || data.title != null) {
            out.encodeNullableSerializableElement(desc, 2, StringSerializer.INSTANCE, data.title);
        }
        out.endStructure(desc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.ChartData", ChartDataSerializer.INSTANCE, 3);
        desc.addElement("name", false);
        desc.addElement("items", false);
        desc.addElement("title", true);
        descriptor = desc;
    }
}
