/*
 * Serializes DeviceFirmwareVersion as four elements: a required name string and code int, and
 * optional, nullable displayName and changelog strings. deserialize loops over the indices the
 * decoder reports, records each element seen in a bit mask, and constructs the object from the
 * mask and the values. The static descriptor fixes the names, the indices, and which elements are
 * optional.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DeviceFirmwareVersionSerializer implements ChildrenSerializer {

    public static final DeviceFirmwareVersionSerializer INSTANCE = new DeviceFirmwareVersionSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public void serialize(Encoder encoder, Object o) {
        DeviceFirmwareVersion value = (DeviceFirmwareVersion) o;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor2);
        // name and code are always written. displayName and changelog are skipped when null,
        // unless shouldEncodeElementDefault returns true.
        output.encodeStringElement(descriptor2, 0, value.name);
        output.encodeIntElement(descriptor2, 1, value.code);
        if (output.shouldEncodeElementDefault(descriptor2, 2) || value.displayName != null) {
            output.encodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, value.displayName);
        }
        if (output.shouldEncodeElementDefault(descriptor2, 3) || value.changelog != null) {
            output.encodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, value.changelog);
        }
        output.endStructure(descriptor2);
    }

    @Override
    public KSerializer[] childSerializers() {
        // The order follows the descriptor: plain String at 0, Int at 1, and nullable String at 2
        // and 3.
        KSerializer tStringSerializer = StringSerializer.INSTANCE;
        return new KSerializer[] {
            tStringSerializer,
            IntSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(tStringSerializer),
            BuiltinSerializersKt.getNullable(tStringSerializer)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        // Mask bits: name 1, code 2, displayName 4, changelog 8. For example, input with only name
        // and code gives 1 | 2 = 3.
        int bitMask = 0;
        // When absent from the input, name stays null and code stays 0. The mask records which of
        // them were present.
        String name = null;
        int code = 0;
        String displayName = null;
        String changelog = null;
        boolean continueDecoding = true;
        while (continueDecoding) {
            int i = input.decodeElementIndex(descriptor2);
            switch (i) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    // Read as a plain string element, not through a nullable wrapper.
                    name = input.decodeStringElement(descriptor2, 0);
                    bitMask |= 1;
                    break;
                case 1:
                    code = input.decodeIntElement(descriptor2, 1);
                    bitMask |= 2;
                    break;
                case 2:
                    displayName = (String) input.decodeNullableSerializableElement(descriptor2, 2, StringSerializer.INSTANCE, displayName);
                    bitMask |= 4;
                    break;
                case 3:
                    changelog = (String) input.decodeNullableSerializableElement(descriptor2, 3, StringSerializer.INSTANCE, changelog);
                    bitMask |= 8;
                    break;
                default:
                    // An index outside 0..3 ends decoding with UnknownFieldException.
                    throw new UnknownFieldException(i);
            }
        }
        input.endStructure(descriptor2);
        // The mask goes first, then the values in descriptor order.
        return new DeviceFirmwareVersion(bitMask, name, code, displayName, changelog);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceFirmwareVersion", INSTANCE, 4);
        // The false flag marks name and code required. The two nullable strings below are marked
        // optional.
        serialDescriptor.addElement("name", false);
        serialDescriptor.addElement("code", false);
        serialDescriptor.addElement("displayName", true);
        serialDescriptor.addElement("changelog", true);
        descriptor = serialDescriptor;
    }
}
