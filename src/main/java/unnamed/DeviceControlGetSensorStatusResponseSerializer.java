/*
 * Converts DeviceControlGetSensorStatusResponse to and from any kotlinx format through one shared
 * INSTANCE and one descriptor. The descriptor lists serialNumber as required and temperature and
 * humidity as optional. serialize always writes the serial number and writes a reading only when
 * it is non-null or the format wants defaults. deserialize reads elements in whatever order the
 * decoder gives, records each one seen as a bit, and passes that mask to the response's
 * constructor.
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

public final class DeviceControlGetSensorStatusResponseSerializer implements ChildrenSerializer {

    public static final DeviceControlGetSensorStatusResponseSerializer INSTANCE = new DeviceControlGetSensorStatusResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The serial name and element order are what the format sees; element index i pairs with
        // bit 1<<i in deserialize and with slot i of childSerializers.
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.device.DeviceControlGetSensorStatusResponse", INSTANCE, 3);
        // The second argument marks optionality: false here makes serialNumber required.
        generated.addElement("serialNumber", false);
        generated.addElement("temperature", true);
        generated.addElement("humidity", true);
        descriptor = generated;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final DeviceControlGetSensorStatusResponse response = (DeviceControlGetSensorStatusResponse) o;
        // Calling getClass() throws NullPointerException for a null value before the structure is
        // begun.
        response.getClass();
        final SerialDescriptor descriptor = DeviceControlGetSensorStatusResponseSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final String serialNumber = response.serialNumber;
        final Double humidity = response.humidity;
        final Double temperature = response.temperature;
        output.encodeStringElement(descriptor, 0, serialNumber);
        // A null temperature is left out entirely unless the format asks to encode defaults;
        // humidity below follows the same rule.
        if (output.shouldEncodeElementDefault(descriptor, 1) || temperature != null) {
            output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) DoubleSerializer.INSTANCE, (Object) temperature);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || humidity != null) {
            output.encodeNullableSerializableElement(descriptor, 2, (KSerializer) DoubleSerializer.INSTANCE, (Object) humidity);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        final KSerializer n = BuiltinSerializersKt.getNullable(doubleSerializer);
        final KSerializer n2 = BuiltinSerializersKt.getNullable(doubleSerializer);
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order must match the descriptor: a plain string, then two nullable doubles.
        return new KSerializer[]{stringSerializer, n, n2};
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = DeviceControlGetSensorStatusResponseSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        // Presence mask: 0x1 serialNumber, 0x2 temperature, 0x4 humidity.
        int n = 0;
        boolean b = true;
        String s = null;
        Double n2 = null;
        Double n3 = null;
        while (b) {
            // Returns -1 once no elements remain, which ends the loop.
            final int j = input.decodeElementIndex(descriptor);
            switch (j) {
                default: {
                    // Covers any index other than -1, 0, 1 or 2, which throws UnknownFieldException.
                    throw new UnknownFieldException(j);
                }
                case 2: {
                    n3 = (Double) input.decodeNullableSerializableElement(descriptor, 2, (KSerializer) DoubleSerializer.INSTANCE, (Object) n3);
                    n |= 0x4;
                    break;
                }
                case 1: {
                    n2 = (Double) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) DoubleSerializer.INSTANCE, (Object) n2);
                    n |= 0x2;
                    break;
                }
                case 0: {
                    s = input.decodeStringElement(descriptor, 0);
                    n |= 1;
                    break;
                }
                case -1: {
                    b = false;
                    break;
                }
            }
        }
        input.endStructure(descriptor);
        // Arguments go as mask, temperature, humidity, serialNumber, not in descriptor order;
        // input {"serialNumber":"A","humidity":40.0} gives mask 0x5, temperature null and humidity
        // 40.0.
        return new DeviceControlGetSensorStatusResponse(n, n2, n3, s);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return DeviceControlGetSensorStatusResponseSerializer.descriptor;
    }

}
