/*
 * kotlinx.serialization serializer for device sensor readings. serialize writes the serial number
 * as a string element and both readings through nullable double serializers inside one structure.
 * deserialize accepts elements in whatever order the decoder reports them until it signals the
 * end, then builds the object from the collected values and a presence mask. The single instance
 * and its descriptor are created together in the static block.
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
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Serializes DeviceSensorsData as three elements: 0 serialNumber (string), 1 temperature and 2 humidity
 * (nullable doubles). Element indices here, in childSerializers and in deserialize must follow the
 * addElement order in the static block.
 */
public final class DeviceSensorsDataSerializer implements ChildrenSerializer {
    /**
     * Assigned in the static block before the descriptor is built, because the descriptor
     * constructor is given this instance.
     */
    public static final DeviceSensorsDataSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DeviceSensorsData value = (DeviceSensorsData) obj;
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        output.encodeStringElement(serialDescriptor, 0, value.serialNumber);
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        output.encodeNullableSerializableElement(serialDescriptor, 1, doubleSerializer, value.temperature);
        output.encodeNullableSerializableElement(serialDescriptor, 2, doubleSerializer, value.humidity);
        output.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        return new KSerializer[]{StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable(doubleSerializer), BuiltinSerializersKt.getNullable(doubleSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        String serialNumber = null;
        Double temperature = null;
        // Loop flag: stays 1 until decodeElementIndex returns -1, the decoder's end-of-structure
        // signal.
        int i = 1;
        Double humidity = null;
        // Bitmask of elements actually read, passed to DeviceSensorsData: 1 serialNumber, 2 temperature,
        // 4 humidity. Reading only serialNumber and humidity gives 5.
        int i2 = 0;
        while (i != 0) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            // Any index outside 0..2 throws UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        // If an index arrives twice, the later read replaces the earlier value and
                        // the mask bit is simply set again.
                        humidity = (Double) input.decodeNullableSerializableElement(serialDescriptor, 2, DoubleSerializer.INSTANCE, humidity);
                        i2 |= 4;
                    } else {
                        temperature = (Double) input.decodeNullableSerializableElement(serialDescriptor, 1, DoubleSerializer.INSTANCE, temperature);
                        i2 |= 2;
                    }
                } else {
                    // When serialNumber never arrives it stays null, and DeviceSensorsData
                    // receives a mask without bit 1.
                    serialNumber = input.decodeStringElement(serialDescriptor, 0);
                    i2 |= 1;
                }
            } else {
                i = 0;
            }
        }
        input.endStructure(serialDescriptor);
        // Argument order differs from element order: mask, temperature, humidity, then
        // serialNumber.
        return new DeviceSensorsData(i2, temperature, humidity, serialNumber);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        DeviceSensorsDataSerializer deviceSensorsDataSerializer = new DeviceSensorsDataSerializer();
        INSTANCE = deviceSensorsDataSerializer;
        // The element count 3 must match the three addElement calls; each false marks that element
        // as not optional in the descriptor.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.data.source.DeviceSensorsData", deviceSensorsDataSerializer, 3);
        pluginGeneratedSerialDescriptor.addElement("serialNumber", false);
        pluginGeneratedSerialDescriptor.addElement("temperature", false);
        pluginGeneratedSerialDescriptor.addElement("humidity", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
