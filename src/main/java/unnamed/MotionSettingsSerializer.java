/*
 * Converts MotionSettings to and from kotlinx.serialization formats as a structure of eight
 * optional, nullable elements: on, sensitivity, pir, zone, zone2, zone3, time2 and bd. The static
 * descriptor fixes element indexes 0 to 7, and serialize, childSerializers and deserialize must
 * all use that index order and the same element serializers. The zone serializer comes lazily from
 * MotionSettings.childSerializers at index 3, and the others are fixed. Elements absent from input
 * fall back to defaults: null, or the empty set for zone.
 */
package unnamed;

import kotlin.Lazy;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.UIntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlin.collections.EmptySet;

public final class MotionSettingsSerializer implements GeneratedSerializer {
    public static final MotionSettingsSerializer INSTANCE;
    /**
     * Shared by serialize, deserialize and getDescriptor, and built once in the static
     * initializer.
     */
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is assigned before the descriptor is built because the descriptor is given this
        // serializer itself.
        MotionSettingsSerializer serializer = new MotionSettingsSerializer();
        INSTANCE = serializer;
        // The count 8 must match the number of addElement calls, and the first argument is the
        // serial name that formats see.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.iot.packets.shadow.IoTDeviceMotionSettings", serializer, 8);
        // The second argument marks each element optional, so input may leave out any of them.
        generatedDescriptor.addElement("on", true);
        generatedDescriptor.addElement("sensitivity", true);
        generatedDescriptor.addElement("pir", true);
        generatedDescriptor.addElement("zone", true);
        generatedDescriptor.addElement("zone2", true);
        generatedDescriptor.addElement("zone3", true);
        generatedDescriptor.addElement("time2", true);
        generatedDescriptor.addElement("bd", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        MotionSettings settings = (MotionSettings) value;
        SerialDescriptor descriptor = MotionSettingsSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] serializers = MotionSettings.childSerializers;
        // elements are written only when they differ from their defaults, unless defaults are forced
        if (output.shouldEncodeElementDefault(descriptor, 0) || settings.on != null) {
            output.encodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, settings.on);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || settings.sensitivity != null) {
            output.encodeNullableSerializableElement(descriptor, 1, UIntValueSerializer.a, settings.sensitivity);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || settings.pir != null) {
            output.encodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, settings.pir);
        }
        // The zone default is the empty set rather than null, so an empty set is skipped while a
        // null zone is still written.
        if (output.shouldEncodeElementDefault(descriptor, 3) || !Intrinsics.areEqual(settings.zone, EmptySet.INSTANCE)) {
            // The lazy entry is resolved on first use; index 3 is the only entry of
            // MotionSettings.childSerializers that this class reads.
            output.encodeNullableSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), settings.zone);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || settings.zone2 != null) {
            output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, settings.zone2);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || settings.zone3 != null) {
            output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, settings.zone3);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || settings.time2 != null) {
            output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, settings.time2);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || settings.bd != null) {
            output.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, settings.bd);
        }
        // Closes the structure opened by beginStructure and must follow the last element write.
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] serializers = MotionSettings.childSerializers;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        return new KSerializer[]{BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(UIntValueSerializer.a),
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable((KSerializer) serializers[3].getValue()),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(booleanSerializer)
        };
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = MotionSettingsSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] serializers = MotionSettings.childSerializers;
        Boolean on = null;
        boolean reading = true;
        // Bit i is set when element i appears, which is how a present null is told apart from an
        // absent element.
        int readMask = 0;
        IntValue sensitivity = null;
        Boolean pir = null;
        Set zone = null;
        Integer zone2 = null;
        String zone3 = null;
        String time2 = null;
        Boolean bd = null;

        while (reading) {
            // Elements arrive in whatever order the input holds; -1 ends the loop, and any index
            // outside 0 to 7 ends in UnknownFieldException.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    continue;
                case 0:
                    // The previous value is passed so the decoder can merge with or replace an
                    // element that appears more than once.
                    on = (Boolean) input.decodeNullableSerializableElement(descriptor, 0, BooleanSerializer.INSTANCE, on);
                    readMask |= 1;
                    continue;
                case 1:
                    sensitivity = (IntValue) input.decodeNullableSerializableElement(descriptor, 1, UIntValueSerializer.a, sensitivity);
                    readMask |= 2;
                    continue;
                case 2:
                    pir = (Boolean) input.decodeNullableSerializableElement(descriptor, 2, BooleanSerializer.INSTANCE, pir);
                    readMask |= 4;
                    continue;
                case 3:
                    zone = (Set) input.decodeNullableSerializableElement(descriptor, 3, (KSerializer) serializers[3].getValue(), zone);
                    readMask |= 8;
                    continue;
                case 4:
                    zone2 = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, zone2);
                    readMask |= 16;
                    continue;
                case 5:
                    zone3 = (String) input.decodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, zone3);
                    readMask |= 32;
                    continue;
                case 6:
                    time2 = (String) input.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, time2);
                    readMask |= 64;
                    continue;
                case 7:
                    bd = (Boolean) input.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, bd);
                    readMask |= 128;
                    continue;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        input.endStructure(descriptor);
        // Fields are assigned after construction, each from its decoded value if its bit is set
        // and otherwise from its default.
        MotionSettings obj = new MotionSettings();
        if ((readMask & 1) == 0) {
            obj.on = null;
        } else {
            obj.on = on;
        }

        if ((readMask & 2) == 0) {
            obj.sensitivity = null;
        } else {
            obj.sensitivity = sensitivity;
        }

        if ((readMask & 4) == 0) {
            obj.pir = null;
        } else {
            obj.pir = pir;
        }

        // A zone sent as null stays null, while a zone missing from the input becomes the empty
        // set.
        if ((readMask & 8) == 0) {
            obj.zone = EmptySet.INSTANCE;
        } else {
            obj.zone = zone;
        }

        if ((readMask & 16) == 0) {
            obj.zone2 = null;
        } else {
            obj.zone2 = zone2;
        }

        if ((readMask & 32) == 0) {
            obj.zone3 = null;
        } else {
            obj.zone3 = zone3;
        }

        if ((readMask & 64) == 0) {
            obj.time2 = null;
        } else {
            obj.time2 = time2;
        }

        if ((readMask & 128) == 0) {
            obj.bd = null;
            return obj;
        }
        obj.bd = bd;
        return obj;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
