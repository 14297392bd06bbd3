/*
 * kotlinx.serialization serializer for DeviceVideoParams with five required elements in a fixed
 * index order: sensorId, width, height and frameRate as ints, then isHighFrameRate as a boolean. A
 * single descriptor is built once in the static initializer and shared by serialize, deserialize
 * and getDescriptor. serialize writes every field in index order. deserialize takes elements in
 * whatever order the decoder reports until it returns -1, and records each field it saw in a bit
 * mask that goes to the DeviceVideoParams constructor.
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
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class DeviceVideoParamsSerializer implements GeneratedSerializer {
    /**
     * Must stay above the static block: static initializers run in textual order, and the
     * descriptor is built with INSTANCE as its generated serializer.
     */
    public static final DeviceVideoParamsSerializer INSTANCE = new DeviceVideoParamsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor serialDescriptor =
                new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceVideoParams", INSTANCE, 5);
        // The false argument marks each element as not optional.
        serialDescriptor.addElement("sensorId", false);
        serialDescriptor.addElement("width", false);
        serialDescriptor.addElement("height", false);
        serialDescriptor.addElement("frameRate", false);
        serialDescriptor.addElement("isHighFrameRate", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        DeviceVideoParams params = (DeviceVideoParams) value;
        SerialDescriptor descriptor = DeviceVideoParamsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Indices 0 to 4 must match the order in which the elements were added to the descriptor.
        output.encodeIntElement(descriptor, 0, params.sensorId);
        output.encodeIntElement(descriptor, 1, params.width);
        output.encodeIntElement(descriptor, 2, params.height);
        output.encodeIntElement(descriptor, 3, params.frameRate);
        output.encodeBooleanElement(descriptor, 4, params.isHighFrameRate);
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions follow the element indices: four IntSerializers, then BooleanSerializer
        // for index 4.
        KSerializer[] serializers = new KSerializer[5];
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        serializers[0] = intSerializer;
        serializers[1] = intSerializer;
        serializers[2] = intSerializer;
        serializers[3] = intSerializer;
        serializers[4] = BooleanSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = DeviceVideoParamsSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // bit mask of the fields that were read
        int seenFields = 0;
        // Fields absent from the input keep these defaults; only the mask shows which ones were
        // read.
        int sensorId = 0;
        int width = 0;
        int height = 0;
        int frameRate = 0;
        boolean isHighFrameRate = false;
        while (reading) {
            // -1 is the decoder's signal that no elements remain.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    sensorId = input.decodeIntElement(descriptor, 0);
                    seenFields |= 1;
                    break;
                case 1:
                    width = input.decodeIntElement(descriptor, 1);
                    seenFields |= 2;
                    break;
                case 2:
                    height = input.decodeIntElement(descriptor, 2);
                    seenFields |= 4;
                    break;
                case 3:
                    frameRate = input.decodeIntElement(descriptor, 3);
                    seenFields |= 8;
                    break;
                case 4:
                    isHighFrameRate = input.decodeBooleanElement(descriptor, 4);
                    // Each field sets its own bit: reading only sensorId and height gives 1 | 4 =
                    // 5.
                    seenFields |= 0x10;
                    break;
                default:
                    // Any index outside 0 to 4 throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // Closed only after the loop has consumed every element.
        input.endStructure(descriptor);
        return new DeviceVideoParams(seenFields, sensorId, width, height, frameRate, isHighFrameRate);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
