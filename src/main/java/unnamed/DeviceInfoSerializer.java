/*
 * Encodes and decodes a DeviceInfo as a structure of six required elements: model name,
 * manufacture info, category, two boolean flags and lens parameters. serialize writes elements 0
 * to 5 in order. deserialize accepts them in any order, sets one mask bit per index (1, 2, 4, 8,
 * 16, 32) and passes the mask with the values to the DeviceInfo constructor. In all three methods
 * the category serializer comes lazily from slot 2 of DeviceInfo.$childSerializers, while the
 * other nested elements use shared serializer instances.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class DeviceInfoSerializer implements GeneratedSerializer {
    /**
     * The static block assigns this before it builds the descriptor, because the descriptor
     * references it.
     */
    public static final DeviceInfoSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceInfo value = (DeviceInfo) obj;
        value.getClass();
        SerialDescriptor descriptor = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Only slot 2 of this lazy array is used; getValue creates the category serializer on its
        // first access.
        Lazy[] nulls = DeviceInfo.$childSerializers;
        // No element is skipped or checked against a default, since the descriptor marks every
        // element as required.
        output.encodeSerializableElement(descriptor, 0, DeviceModelNameSerializer.INSTANCE, value.modelName);
        output.encodeSerializableElement(descriptor, 1, DeviceManufactureInfoSerializer.INSTANCE,
                value.manufactureInfo);
        output.encodeSerializableElement(descriptor, 2, (KSerializer) nulls[2].getValue(), value.category);
        output.encodeBooleanElement(descriptor, 3, value.isBirdfyDevice);
        output.encodeBooleanElement(descriptor, 4, value.isA4xDevice);
        output.encodeSerializableElement(descriptor, 5, LensParamsSerializer.INSTANCE,
                value.lensParams);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] arrlazy = DeviceInfo.$childSerializers;
        // The order must match the descriptor indices 0 to 5.
        return new KSerializer[]{DeviceModelNameSerializer.INSTANCE,
                DeviceManufactureInfoSerializer.INSTANCE, (KSerializer) arrlazy[2].getValue(),
                BooleanSerializer.INSTANCE,
                BooleanSerializer.INSTANCE,
                LensParamsSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] nulls = DeviceInfo.$childSerializers;
        int mask = 0;
        // Elements missing from the input keep these defaults: false for the flags and null for
        // the objects.
        boolean isA4xDevice = false;
        boolean isBirdfyDevice = false;
        DeviceModel modelName = null;
        LabeledTimestamp manufactureInfo = null;
        DeviceCategory category = null;
        LensParams lensParams = null;
        boolean reading = true;
        while (reading) {
            // Each break leaves only the switch; the loop stops only when -1 sets reading to
            // false.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The previously decoded value is passed back, so a repeated element is read
                    // with the earlier value as its old value.
                    modelName = (DeviceModel) input.decodeSerializableElement(descriptor, 0, DeviceModelNameSerializer.INSTANCE, modelName);
                    mask |= 1;
                    break;
                case 1:
                    manufactureInfo = (LabeledTimestamp) input.decodeSerializableElement(descriptor, 1, DeviceManufactureInfoSerializer.INSTANCE, manufactureInfo);
                    mask |= 2;
                    break;
                case 2:
                    category = (DeviceCategory) input.decodeSerializableElement(descriptor, 2, (KSerializer) nulls[2].getValue(), category);
                    mask |= 4;
                    break;
                case 3:
                    isBirdfyDevice = input.decodeBooleanElement(descriptor, 3);
                    mask |= 8;
                    break;
                case 4:
                    isA4xDevice = input.decodeBooleanElement(descriptor, 4);
                    mask |= 16;
                    break;
                case 5:
                    lensParams = (LensParams) input.decodeSerializableElement(descriptor, 5, LensParamsSerializer.INSTANCE, lensParams);
                    mask |= 32;
                    break;
                default:
                    // An index outside 0–5 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        // E.g. input lacking lensParams gives mask 31 (1+2+4+8+16) and a null lensParams; the flag
        // from index 3 goes before the flag from index 4, matching the parameter order.
        return new DeviceInfo(mask, modelName, manufactureInfo, category, isBirdfyDevice, isA4xDevice,
                lensParams);
    }

    static {
        DeviceInfoSerializer obj = new DeviceInfoSerializer();
        INSTANCE = obj;
        PluginGeneratedSerialDescriptor serialDescriptor;
        (serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.flutter.device.DeviceInfoBySerialNumber", obj, 6)).addElement("modelName", false);
        serialDescriptor.addElement("manufactureInfo", false);
        serialDescriptor.addElement("category", false);
        serialDescriptor.addElement("isBirdfyDevice", false);
        serialDescriptor.addElement("isA4xDevice", false);
        serialDescriptor.addElement("lensParams", false);
        descriptor = serialDescriptor;
    }
}
