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

/** EncodedPair's fields in order: first and second, each a TrackSettings, optional and null by default. */
public final class EncodedPairSerializer implements GeneratedSerializer {
    public static final EncodedPairSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        INSTANCE = new EncodedPairSerializer();
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("EncodedPair", INSTANCE, 2);
        pluginDescriptor.addElement("first", true);
        pluginDescriptor.addElement("second", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(TrackSettingsSerializer.INSTANCE), BuiltinSerializersKt.getNullable(TrackSettingsSerializer.INSTANCE)};
    }

    @Override
    public final void serialize(Encoder encoder, Object value0) {
        EncodedPair value = (EncodedPair) value0;
        SerialDescriptor d = descriptor;
        CompositeEncoder output = encoder.beginStructure(d);
        if (output.shouldEncodeElementDefault(d, 0) || value.first != null) {
            output.encodeNullableSerializableElement(d, 0, TrackSettingsSerializer.INSTANCE, value.first);
        }
        if (output.shouldEncodeElementDefault(d, 1) || value.second != null) {
            output.encodeNullableSerializableElement(d, 1, TrackSettingsSerializer.INSTANCE, value.second);
        }
        output.endStructure(d);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor d = descriptor;
        CompositeDecoder input = decoder.beginStructure(d);
        TrackSettings first = null;
        TrackSettings second = null;
        boolean keepGoing = true;
        while (keepGoing) {
            int index = input.decodeElementIndex(d);
            switch (index) {
                case -1:
                    keepGoing = false;
                    break;
                case 0:
                    first = (TrackSettings) input.decodeNullableSerializableElement(d, 0, TrackSettingsSerializer.INSTANCE, first);
                    break;
                case 1:
                    second = (TrackSettings) input.decodeNullableSerializableElement(d, 1, TrackSettingsSerializer.INSTANCE, second);
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(d);
        return new EncodedPair(first, second);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
