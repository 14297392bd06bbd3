/*
 * kotlinx serializer for IoTDeviceChimeSettings, whose two elements, shortcutTime and type, are
 * optional nullable unsigned ints. serialize writes an element when it is non-null or when the
 * format asks for default values to be encoded. deserialize collects whichever elements arrive,
 * then builds the object with its no-argument constructor and assigns each field according to a
 * seen-element mask.
 */
package unnamed;

import kotlin.UInt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class IoTDeviceChimeSettingsSerializer implements GeneratedSerializer {
    public static final IoTDeviceChimeSettingsSerializer INSTANCE = new IoTDeviceChimeSettingsSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        IoTDeviceChimeSettings ioTDeviceChimeSettings = (IoTDeviceChimeSettings) obj;
        SerialDescriptor descriptor = IoTDeviceChimeSettingsSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // A null shortcutTime is written only when shouldEncodeElementDefault returns true. Otherwise
        // it is left out.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || ioTDeviceChimeSettings.shortcutTime != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, UIntSerializer.INSTANCE, ioTDeviceChimeSettings.shortcutTime);
        }
        // A non-null type is always written, whatever shouldEncodeElementDefault returns. A null
        // type is written only when that call returns true.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || ioTDeviceChimeSettings.type != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, UIntSerializer.INSTANCE, ioTDeviceChimeSettings.type);
        }
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        UIntSerializer uIntSerializer = UIntSerializer.INSTANCE;
        // Both entries wrap UIntSerializer as nullable, which matches the nullable encode and
        // decode calls.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(uIntSerializer), BuiltinSerializersKt.getNullable(uIntSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = IoTDeviceChimeSettingsSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        UInt intValue = null;
        UInt intValue2 = null;
        boolean done = true;
        int bits = 0;
        while (done) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                done = false;
            } else if (index == 0) {
                // The earlier intValue is passed as the previous value, so a repeated index 0
                // reaches the decoder together with the value already read.
                intValue = (UInt) composite.decodeNullableSerializableElement(descriptor, 0, UIntSerializer.INSTANCE, intValue);
                // Bit 1 marks shortcutTime and bit 2 marks type. An explicit null still sets its
                // bit.
                bits |= 1;
            } else if (index != 1) {
                // Only indices 0 and 1 are declared, so any other index throws
                // UnknownFieldException.
                throw new UnknownFieldException(index);
            } else {
                intValue2 = (UInt) composite.decodeNullableSerializableElement(descriptor, 1, UIntSerializer.INSTANCE, intValue2);
                bits |= 2;
            }
        }
        composite.endStructure(descriptor);
        // Fields are assigned after construction rather than through a mask constructor, so no
        // missing-field check happens here.
        IoTDeviceChimeSettings ioTDeviceChimeSettings = new IoTDeviceChimeSettings();
        // With bit 1 clear the field is null. For example, input holding only type gives bits 2,
        // so shortcutTime is null and type is set.
        if ((bits & 1) == 0) {
            ioTDeviceChimeSettings.shortcutTime = null;
        } else {
            ioTDeviceChimeSettings.shortcutTime = intValue;
        }
        // A missing type and an explicit null for type give the same result, a null field.
        if ((bits & 2) == 0) {
            ioTDeviceChimeSettings.type = null;
        } else {
            ioTDeviceChimeSettings.type = intValue2;
        }
        return ioTDeviceChimeSettings;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.iot.packets.shadow.IoTDeviceChimeSettings", INSTANCE, 2);
        // true marks the element as optional, so input without it decodes without error.
        pluginGeneratedSerialDescriptor.addElement("shortcutTime", true);
        pluginGeneratedSerialDescriptor.addElement("type", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
