/*
 * Converts a NamedValue to and from a kotlinx.serialization structure that has one optional,
 * nullable string element, voiceCharacter. serialize writes the element only when it is non-null
 * or when the format asks for defaults. deserialize reads elements by index until the decoder
 * reports the end, then builds a NamedValue. Both go through the one descriptor built in the
 * static block, so index 0 in the code must stay in step with its single addElement call.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class DeviceVoiceCharacterSerializer implements GeneratedSerializer {
    public static final DeviceVoiceCharacterSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object value) {
        NamedValue namedValue = (NamedValue) value;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The element is optional, so a null value is skipped unless the encoder wants defaults
        // written. For example, a null value with default encoding off writes an empty structure.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || namedValue.value != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, namedValue.value);
        }
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // i records whether element 0 was seen. str holds the last decoded value and is passed
        // back in as the previous value if the element repeats.
        boolean z = true;
        int i = 0;
        String str = null;
        while (z) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's end marker and stops the loop. Any index other than 0 is
            // rejected with UnknownFieldException.
            if (decodeElementIndex == -1) {
                z = false;
            } else if (decodeElementIndex == 0) {
                str = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                i = 1;
            } else {
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        beginStructure.endStructure(serialDescriptor);
        NamedValue namedValue = new NamedValue();
        // When the field was absent, value is set to null, which gives the same result as an
        // explicit null.
        if (i == 0) {
            namedValue.value = null;
            return namedValue;
        }
        namedValue.value = str;
        return namedValue;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        DeviceVoiceCharacterSerializer deviceVoiceCharacterSerializer = new DeviceVoiceCharacterSerializer();
        INSTANCE = deviceVoiceCharacterSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.DeviceVoiceCharacter", deviceVoiceCharacterSerializer, 1);
        pluginGeneratedSerialDescriptor.addElement("voiceCharacter", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
