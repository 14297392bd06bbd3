/*
 * Converts DeviceLightSettings to and from kotlinx.serialization formats as a structure of three
 * optional elements: a nullable string mode and nullable integers onTime and offTime. The static
 * initializer builds the single INSTANCE and a three-element descriptor. serialize and deserialize
 * both address elements by the positions 0, 1 and 2 declared there, so element order must stay in
 * step across the descriptor, childSerializers and both methods. Writing leaves out a null element
 * unless the encoder asks for defaults, and reading gathers elements in whatever order they arrive
 * before building the object.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class DeviceLightSettingsSerializer implements GeneratedSerializer {
    public static final DeviceLightSettingsSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object object) {
        DeviceLightSettings deviceLightSettings = (DeviceLightSettings) object;

        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        // An element is written when its value is non-null or when the encoder is set to emit
        // defaults; a skipped null mode reads back as null.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 0) || deviceLightSettings.mode != null) {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, deviceLightSettings.mode);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || deviceLightSettings.onTime != null) {
            IntSerializer intSerializer = IntSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, intSerializer, deviceLightSettings.onTime);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || deviceLightSettings.offTime != null) {
            IntSerializer intSerializer2 = IntSerializer.INSTANCE;
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, intSerializer2, deviceLightSettings.offTime);
        }
        // Closes the structure opened by beginStructure; output is incomplete without it.
        compositeEncoder.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Array order must match element indices 0, 1, 2, and each serializer is wrapped as
        // nullable because all three fields may be null.
        KSerializer serializer = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        return new KSerializer[]{serializer, nullable, BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        boolean n = true;
        String string = null;
        // Bits record which elements were read: 1 mode, 2 onTime, 4 offTime.
        int n2 = 0;
        Integer n3 = null;
        Integer n4 = null;
        while (n) {
            // Yields the next element's index, or -1 once the structure has no more elements,
            // which ends the loop.
            int decodeElementIndex = compositeDecoder.decodeElementIndex(serialDescriptor);
            if (decodeElementIndex != -1) {
                if (decodeElementIndex != 0) {
                    if (decodeElementIndex != 1) {
                        if (decodeElementIndex != 2) {
                            // Any index other than -1, 0, 1 or 2 aborts decoding with
                            // UnknownFieldException.
                            throw new UnknownFieldException(decodeElementIndex);
                        } else {
                            IntSerializer intSerializer = IntSerializer.INSTANCE;
                            // The previous value is passed along; if offTime appears twice, the
                            // later result replaces the earlier one.
                            n4 = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, intSerializer, n4);
                            n2 |= 4;
                        }
                    } else {
                        IntSerializer intSerializer2 = IntSerializer.INSTANCE;
                        n3 = (Integer) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, intSerializer2, n3);
                        n2 |= 2;
                    }
                } else {
                    StringSerializer stringSerializer = StringSerializer.INSTANCE;
                    string = (String) compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 0, stringSerializer, string);
                    n2 |= 1;
                }
            } else {
                n = false;
            }
        }
        // The structure is closed before the object is built, so a decoder failure on closing
        // leaves no half-built result.
        compositeDecoder.endStructure(serialDescriptor);
        // Fields are assigned after no-argument construction, so any default the constructor sets
        // is overwritten with null for a missing element.
        final DeviceLightSettings deviceLightSettings = new DeviceLightSettings();
        // Continuing the example: with n2 equal to 2, mode and offTime become null while onTime
        // keeps the decoded value.
        if ((n2 & 0x1) == 0) {
            deviceLightSettings.mode = null;
        } else {
            deviceLightSettings.mode = string;
        }
        if ((n2 & 0x2) == 0) {
            deviceLightSettings.onTime = null;
        } else {
            deviceLightSettings.onTime = n3;
        }
        if ((n2 & 0x4) == 0) {
            deviceLightSettings.offTime = null;
        } else {
            deviceLightSettings.offTime = n4;
        }
        return (Object) deviceLightSettings;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        final DeviceLightSettingsSerializer deviceLightSettingsSerializer = new DeviceLightSettingsSerializer();
        final Object instance = deviceLightSettingsSerializer;
        // INSTANCE is set before the descriptor is built because the descriptor takes the
        // serializer as an argument.
        INSTANCE = deviceLightSettingsSerializer;
        final String s = "com.netviewtech.sdk.device.data.source.InternalDeviceLightSettings";
        final int n = 3;
        // The count 3 must equal the number of addElement calls below.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(s, (GeneratedSerializer) instance, n);
        // The true flag marks each element optional, which is why deserialize tolerates missing
        // ones.
        pluginGeneratedSerialDescriptor.addElement("mode", true);
        pluginGeneratedSerialDescriptor.addElement("onTime", true);
        pluginGeneratedSerialDescriptor.addElement("offTime", true);
        descriptor = (SerialDescriptor) pluginGeneratedSerialDescriptor;
    }
}
