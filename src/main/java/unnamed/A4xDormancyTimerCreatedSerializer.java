/*
 * Converts A4xDormancyTimerCreated to and from a kotlinx.serialization format through one shared
 * descriptor with five elements: startHour, startMinute, endHour and endMinute as nullable Ints,
 * and planStartDay as a nullable List. The descriptor, serialize, childSerializers and deserialize
 * all use the same index order, 0 to 4. Element 4 takes its serializer from slot 4 of
 * A4xDormancyTimerCreated.childSerializers. Moving any field therefore means changing the
 * descriptor, all three methods and that array together.
 */
package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class A4xDormancyTimerCreatedSerializer implements GeneratedSerializer {
    /**
     * INSTANCE must be declared before the static block. Java runs static initializers in textual
     * order, and the descriptor constructor receives INSTANCE, so the reverse order would pass it
     * null.
     */
    public static final A4xDormancyTimerCreatedSerializer INSTANCE = new A4xDormancyTimerCreatedSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pgsd = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xDormancyTimerCreated", INSTANCE, 5);
        // Every element is registered with true, so the descriptor reports each of the five as
        // optional.
        pgsd.addElement("startHour", true);
        pgsd.addElement("startMinute", true);
        pgsd.addElement("endHour", true);
        pgsd.addElement("endMinute", true);
        pgsd.addElement("planStartDay", true);
        descriptor = pgsd;
    }

    @Override
    public final void serialize(Encoder encoder, Object o) {
        A4xDormancyTimerCreated self = (A4xDormancyTimerCreated)o;
        // Calling getClass on a null argument throws NullPointerException here, before any output
        // is begun.
        self.getClass();
        List planStartDay = self.planStartDay;
        Integer endMinute = self.endMinute;
        Integer endHour = self.endHour;
        Integer startMinute = self.startMinute;
        Integer startHour = self.startHour;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        Lazy[] allSers = A4xDormancyTimerCreated.childSerializers;
        // A field is written only when the format asks for defaults or the value is non-null. When
        // shouldEncodeElementDefault is false, a null endHour leaves no endHour entry in the
        // output.
        if (output.shouldEncodeElementDefault(desc, 0) || startHour != null) {
            output.encodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, startHour);
        }
        if (output.shouldEncodeElementDefault(desc, 1) || startMinute != null) {
            output.encodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, startMinute);
        }
        if (output.shouldEncodeElementDefault(desc, 2) || endHour != null) {
            output.encodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, endHour);
        }
        if (output.shouldEncodeElementDefault(desc, 3) || endMinute != null) {
            output.encodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, endMinute);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || planStartDay != null) {
            // Lazy.getValue builds the list serializer on first use, and later calls reuse that
            // same value.
            output.encodeNullableSerializableElement(desc, 4, (KSerializer) allSers[4].getValue(), planStartDay);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] allSers = A4xDormancyTimerCreated.childSerializers;
        IntSerializer intSer = IntSerializer.INSTANCE;
        // Each entry is wrapped as nullable and listed in element order, so this array must stay
        // aligned with the descriptor's indices.
        return new KSerializer[]{BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable(intSer), BuiltinSerializersKt.getNullable((KSerializer) allSers[4].getValue())};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        Lazy[] allSers = A4xDormancyTimerCreated.childSerializers;
        // flags gets bit i set when element i is read. For input holding only startHour and
        // endMinute it ends as 1 | 8 = 9, and the other three fields stay null.
        int flags = 0;
        boolean cont = true;
        Integer startHour = null;
        Integer startMinute = null;
        Integer endHour = null;
        Integer endMinute = null;
        List planStartDay = null;
        while (cont) {
            // Elements may arrive in any order, and the loop ends only when decodeElementIndex
            // returns -1. Each decode passes the field's current value in as the previous one.
            int idx = input.decodeElementIndex(desc);
            switch (idx) {
                case -1: {
                    cont = false;
                    break;
                }
                case 0: {
                    startHour = (Integer) input.decodeNullableSerializableElement(desc, 0, IntSerializer.INSTANCE, startHour);
                    flags |= 1;
                    break;
                }
                case 1: {
                    startMinute = (Integer) input.decodeNullableSerializableElement(desc, 1, IntSerializer.INSTANCE, startMinute);
                    flags |= 0b10;
                    break;
                }
                case 2: {
                    endHour = (Integer) input.decodeNullableSerializableElement(desc, 2, IntSerializer.INSTANCE, endHour);
                    flags |= 0b100;
                    break;
                }
                case 3: {
                    endMinute = (Integer) input.decodeNullableSerializableElement(desc, 3, IntSerializer.INSTANCE, endMinute);
                    flags |= 0b1000;
                    break;
                }
                case 4: {
                    planStartDay = (List) input.decodeNullableSerializableElement(desc, 4, (KSerializer) allSers[4].getValue(), planStartDay);
                    flags |= 0b10000;
                    break;
                }
                default: {
                    // An unknown index throws UnknownFieldException.
                    throw new UnknownFieldException(idx);
                }
            }
        }
        // endStructure runs only after the loop has seen -1. The constructor then receives the
        // flags together with all five values.
        input.endStructure(desc);
        return new A4xDormancyTimerCreated(flags, startHour, startMinute, endHour, endMinute, planStartDay);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
