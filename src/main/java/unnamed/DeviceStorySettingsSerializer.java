/*
 * A kotlinx.serialization serializer for DeviceStorySettings, a structure with one optional
 * nullable string element, sensitivityMode. Encoding writes the element only when it is non-null
 * or the format asks for defaults. Decoding reads elements by index until the decoder reports the
 * end, recording in a bitmask which ones appeared and passing that mask with the value to the
 * constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;

public final class DeviceStorySettingsSerializer implements GeneratedSerializer {
    public static final DeviceStorySettingsSerializer INSTANCE = new DeviceStorySettingsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.DeviceStorySettings", INSTANCE, 1);
        // The true flag marks the element optional, so input without it decodes instead of
        // failing.
        builder.addElement("sensitivityMode", true);
        descriptor = builder;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceStorySettings self = (DeviceStorySettings) value;
        String sensitivityMode = self.sensitivityMode;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        // E.g. a null value under a format that skips defaults writes an empty structure.
        if (output.shouldEncodeElementDefault(desc, 0) || sensitivityMode != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, sensitivityMode);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        boolean loop = true;
        int flags = 0;
        String sensitivityMode = null;
        while (loop) {
            int idx = input.decodeElementIndex(desc);
            switch (idx) {
                // -1 is CompositeDecoder.DECODE_DONE; any index other than -1 or 0 raises
                // UnknownFieldException.
                case -1:
                    loop = false;
                    break;
                case 0:
                    // The earlier value is passed in as the old value, for formats that repeat or
                    // merge an element.
                    sensitivityMode = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, sensitivityMode);
                    // Bit 0 records that the field appeared; input without it leaves flags at 0.
                    flags |= 1;
                    break;
                default:
                    throw new UnknownFieldException(idx);
            }
        }
        input.endStructure(desc);
        return new DeviceStorySettings(flags, sensitivityMode);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
