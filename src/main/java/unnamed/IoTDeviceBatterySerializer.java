/*
 * Writes and reads a four-element battery record in which every element is optional and nullable:
 * two integers (capMax, capCur) and two booleans (charging, lowpower). serialize leaves out null
 * elements unless the format asks for defaults. deserialize collects whatever elements arrive, in
 * any order, into locals plus a presence bitmask, and passes both to the IoTBattery constructor.
 * Both directions share the descriptor built in the static block, whose indices 0 to 3 tie fields
 * to wire names.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class IoTDeviceBatterySerializer implements GeneratedSerializer {

    public static final IoTDeviceBatterySerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // The order follows element indices 0 to 3, and each serializer is wrapped as nullable so
        // that null is an accepted value.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        IoTBattery value = (IoTBattery) o;
        value.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder output = encoder.beginStructure(serialDescriptor);
        // The locals are read in reverse order. The index in each write below fixes the mapping:
        // firstInt is 0, secondInt is 1, firstFlag is 2 and secondFlag is 3.
        Boolean bool = value.secondFlag;
        Boolean bool2 = value.firstFlag;
        Integer num = value.secondInt;
        Integer num2 = value.firstInt;
        // An element is written when it is non-null or when the format asks for default values;
        // otherwise a null element is left out.
        if (output.shouldEncodeElementDefault(serialDescriptor, 0) || num2 != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num2);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 1) || num != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 2) || bool2 != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool2);
        }
        if (output.shouldEncodeElementDefault(serialDescriptor, 3) || bool != null) {
            output.encodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, bool);
        }
        output.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder input = decoder.beginStructure(serialDescriptor);
        // The local names do not match the element order: num holds element 0, num2 element 1,
        // bool2 element 2 and bool element 3, which is the order of the constructor arguments
        // below.
        Integer num = null;
        Boolean bool = null;
        Integer num2 = null;
        Boolean bool2 = null;
        boolean z = true;
        int i = 0;

        // The loop runs until decodeElementIndex returns -1, and each element read sets its own
        // bit in i: 1, 2, 4 or 8.
        while (z) {
            int index = input.decodeElementIndex(serialDescriptor);
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                // The value decoded so far for this element is passed in as the
                                // previous value.
                                bool = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 3, BooleanSerializer.INSTANCE, bool);
                                i |= 8;
                            } else {
                                // An index above 3 throws UnknownFieldException.
                                throw new UnknownFieldException(index);
                            }
                        } else {
                            bool2 = (Boolean) input.decodeNullableSerializableElement(serialDescriptor, 2, BooleanSerializer.INSTANCE, bool2);
                            i |= 4;
                        }
                    } else {
                        num2 = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, num2);
                        i |= 2;
                    }
                } else {
                    num = (Integer) input.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, num);
                    i |= 1;
                }
            } else {
                z = false;
            }
        }
        input.endStructure(serialDescriptor);
        // The bitmask records which elements were present, apart from whether their values are
        // null. For example, input carrying only capCur and charging gives i = 2 | 4 = 6.
        return new IoTBattery(i, num, num2, bool2, bool);
    }

    static {
        IoTDeviceBatterySerializer ioTDeviceBatterySerializer = new IoTDeviceBatterySerializer();
        INSTANCE = ioTDeviceBatterySerializer;
        // The descriptor is built with this instance and four elements, each added as optional,
        // and the order in which they are added defines indices 0 to 3.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.iot.packets.shadow.IoTDeviceBattery", ioTDeviceBatterySerializer, 4);
        generatedDescriptor.addElement("capMax", true);
        generatedDescriptor.addElement("capCur", true);
        generatedDescriptor.addElement("charging", true);
        generatedDescriptor.addElement("lowpower", true);
        descriptor = generatedDescriptor;
    }
}
