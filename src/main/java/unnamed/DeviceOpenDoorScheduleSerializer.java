/*
 * kotlinx.serialization serializer for DeviceOpenDoorSchedule with seven elements. Name, code,
 * startTime, endTime and status are required; createdAt and createdBy are optional and nullable.
 * serialize writes elements by index in descriptor order and drops optional nulls unless the
 * format asks for defaults. deserialize accepts elements in whatever order the decoder yields
 * them, records each in a bit mask, and passes the mask with the values to the
 * DeviceOpenDoorSchedule constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class DeviceOpenDoorScheduleSerializer implements ChildrenSerializer {

    public static final DeviceOpenDoorScheduleSerializer INSTANCE = new DeviceOpenDoorScheduleSerializer();

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer stringSerializer0 = StringSerializer.INSTANCE;
        LongSerializer longSerializer1 = LongSerializer.INSTANCE;
        // Array positions must match descriptor indices 0 to 6. The nullable wrappers at positions
        // 5 and 6 let null createdAt and createdBy values through.
        return new KSerializer[]{stringSerializer0, stringSerializer0, longSerializer1, longSerializer1, IntSerializer.INSTANCE, BuiltinSerializersKt.getNullable(longSerializer1), BuiltinSerializersKt.getNullable(stringSerializer0)};
    }

    private static final SerialDescriptor descriptor;

    static {
        // This serial name, not the Java class name, identifies the type. The count 7 must equal
        // the number of addElement calls that follow.
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.DeviceOpenDoorSchedule", INSTANCE, 7);
        desc.addElement("name", false);
        desc.addElement("code", false);
        desc.addElement("startTime", false);
        desc.addElement("endTime", false);
        desc.addElement("status", false);
        // true marks the element optional, so input may leave out createdAt and createdBy without
        // a missing-field error.
        desc.addElement("createdAt", true);
        desc.addElement("createdBy", true);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }


    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        DeviceOpenDoorSchedule input = (DeviceOpenDoorSchedule) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        boolean visitedCreatedAt = false;
        boolean visitedCreatedBy = false;
        output.encodeStringElement(desc, 0, input.name);
        output.encodeStringElement(desc, 1, input.code);
        output.encodeLongElement(desc, 2, input.startTime);
        output.encodeLongElement(desc, 3, input.endTime);
        output.encodeIntElement(desc, 4, input.status);
        // An optional element is written when the format wants defaults encoded or the value is
        // non-null. For example, createdAt = null with default encoding off writes nothing for
        // index 5.
        if (output.shouldEncodeElementDefault(desc, 5) || input.createdAt != null) visitedCreatedAt = true;
        if (visitedCreatedAt) {
            output.encodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, input.createdAt);
        }
        if (output.shouldEncodeElementDefault(desc, 6) || input.createdBy != null) visitedCreatedBy = true;
        if (visitedCreatedBy) {
            output.encodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, input.createdBy);
        }
        output.endStructure(desc);
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        var desc = descriptor;
        var input = decoder.beginStructure(desc);
        // Bit i is set when element i is read. The five required fields give 31 (1+2+4+8+16);
        // adding createdAt makes 63, and adding createdBy as well makes 127.
        int flags = 0;
        String name = null;
        String code = null;
        long startTime = 0L;
        long endTime = 0L;
        int action = 0;
        Long createdAt = null;
        String createdBy = null;
        boolean hasNext = true;
        // Runs until the decoder reports the end. If an index repeats, the later value overwrites
        // the earlier one.
        while (hasNext) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                // -1 marks the end of the structure; continue then re-tests hasNext, which leaves
                // the loop.
                case -1:
                    hasNext = false;
                    continue;
                case 0:
                    name = input.decodeStringElement(desc, 0);
                    flags |= 1;
                    continue;
                case 1:
                    code = input.decodeStringElement(desc, 1);
                    flags |= 2;
                    continue;
                case 2:
                    startTime = input.decodeLongElement(desc, 2);
                    flags |= 4;
                    continue;
                case 3:
                    endTime = input.decodeLongElement(desc, 3);
                    flags |= 8;
                    continue;
                case 4:
                    action = input.decodeIntElement(desc, 4);
                    flags |= 16;
                    continue;
                case 5:
                    // The value held so far is passed as the previous value for the decoder to use
                    // or replace.
                    createdAt = (Long) input.decodeNullableSerializableElement(desc, 5, LongSerializer.INSTANCE, createdAt);
                    flags |= 32;
                    continue;
                case 6:
                    createdBy = (String) input.decodeNullableSerializableElement(desc, 6, StringSerializer.INSTANCE, createdBy);
                    flags |= 64;
                    continue;
                // An index outside 0 to 6 matches no declared element, so it is rejected rather
                // than skipped.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        // Required fields that were never read are still null or 0 at this point; their absence is
        // visible only as clear bits in flags.
        return new DeviceOpenDoorSchedule(flags, name, code, startTime, endTime, action, createdAt, createdBy);
    }
}
