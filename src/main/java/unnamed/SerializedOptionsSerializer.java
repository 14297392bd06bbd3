package unnamed;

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
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer of SerializedOptions: four optional elements, title, subtitle, link and enabled,
 * each null when absent.
 */
public final class SerializedOptionsSerializer implements GeneratedSerializer {
    public static final SerializedOptionsSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer string = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        return new KSerializer[]{string, string, string, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return new KSerializer[0];
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        SerializedOptions options = (SerializedOptions) value;
        SerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        if (output.shouldEncodeElementDefault(d, 0) || options.title != null) {
            output.encodeNullableSerializableElement(d, 0, StringSerializer.INSTANCE, options.title);
        }
        if (output.shouldEncodeElementDefault(d, 1) || options.subtitle != null) {
            output.encodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, options.subtitle);
        }
        if (output.shouldEncodeElementDefault(d, 2) || options.link != null) {
            output.encodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, options.link);
        }
        if (output.shouldEncodeElementDefault(d, 3) || options.enabled != null) {
            output.encodeNullableSerializableElement(d, 3, BooleanSerializer.INSTANCE, options.enabled);
        }
        output.endStructure(d);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        String title = null;
        String subtitle = null;
        String link = null;
        Boolean enabled = null;
        int seen = 0;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(d);
            switch (index) {
                case CompositeDecoder.DECODE_DONE:
                    reading = false;
                    break;
                case 0:
                    title = (String) input.decodeNullableSerializableElement(d, 0, StringSerializer.INSTANCE, title);
                    seen |= 1;
                    break;
                case 1:
                    subtitle = (String) input.decodeNullableSerializableElement(d, 1, StringSerializer.INSTANCE, subtitle);
                    seen |= 2;
                    break;
                case 2:
                    link = (String) input.decodeNullableSerializableElement(d, 2, StringSerializer.INSTANCE, link);
                    seen |= 4;
                    break;
                case 3:
                    enabled = (Boolean) input.decodeNullableSerializableElement(d, 3, BooleanSerializer.INSTANCE, enabled);
                    seen |= 8;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(d);
        return new SerializedOptions(seen, title, subtitle, link, enabled);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        INSTANCE = new SerializedOptionsSerializer();
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("SerializedOptions", INSTANCE, 4);
        desc.addElement("title", true);
        desc.addElement("subtitle", true);
        desc.addElement("link", true);
        desc.addElement("enabled", true);
        descriptor = desc;
    }
}
