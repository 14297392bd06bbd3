/*
 * Converts A4xDormancyTimerInfo to and from any kotlinx.serialization format through an
 * eleven-element descriptor whose indices tie childSerializers, deserialize and serialize
 * together. Ten elements are nullable Ints, and serialNumber at index 1 is a plain String.
 * deserialize reads elements in whatever order the decoder reports them and records each one it
 * sees in a bit mask, which goes to the constructor with the values. serialize always writes
 * serialNumber and writes each other element only when the format wants defaults or the value is
 * non-null.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class DormancyTimerInfoSerializer implements ChildrenSerializer {
    public static final DormancyTimerInfoSerializer INSTANCE = new DormancyTimerInfoSerializer();
    /**
     * Built once in the static block and shared by every call; all element indices below follow
     * its order.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The count of 11 must match the eleven addElement calls that follow, and INSTANCE is
        // passed as the descriptor's generated serializer.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xDormancyTimerInfo", INSTANCE, 11);
        generatedDescriptor.addElement("id", true);
        // serialNumber is the only element added with optional set to false; the other ten are
        // optional.
        generatedDescriptor.addElement("serialNumber", false);
        generatedDescriptor.addElement("planDay", true);
        generatedDescriptor.addElement("startHour", true);
        generatedDescriptor.addElement("startMinute", true);
        generatedDescriptor.addElement("startTime", true);
        generatedDescriptor.addElement("endHour", true);
        generatedDescriptor.addElement("endMinute", true);
        generatedDescriptor.addElement("endTime", true);
        generatedDescriptor.addElement("userId", true);
        generatedDescriptor.addElement("period", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer idSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer planDaySerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer startHourSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer startMinuteSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer startTimeSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer endHourSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer endMinuteSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer endTimeSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer userIdSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        KSerializer periodSerializer = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        // A serializer's position in this array is its element index, so reordering the entries
        // would pair values with the wrong fields.
        return new KSerializer[]{idSerializer, StringSerializer.INSTANCE, planDaySerializer, startHourSerializer, startMinuteSerializer, startTimeSerializer, endHourSerializer, endMinuteSerializer, endTimeSerializer, userIdSerializer, periodSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = descriptor;
        // The composite decoder returned here reads every element and is closed by endStructure
        // after the loop.
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        Integer period = null;
        Integer userId = null;
        boolean decoding = true;
        Integer endTime = null;
        // One bit per element that was present in the input.
        int seenMask = 0;
        Integer id = null;
        String serialNumber = null;
        Integer planDay = null;
        Integer startHour = null;
        Integer startMinute = null;
        Integer startTime = null;
        Integer endHour = null;
        Integer endMinute = null;
        while (decoding) {
            // The decoder returns the next element index, or -1 when the structure has no more
            // elements.
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                case -1:
                    decoding = false;
                    continue;
                case 0:
                    id = (Integer) input.decodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, id);
                    // Element i sets bit 1 << i, so reading id, serialNumber and period gives 0x1
                    // | 0x2 | 0x400 = 0x403.
                    seenMask |= 1;
                    break;
                case 1:
                    // decodeStringElement gives a non-null String; continue and break both return
                    // to the loop test here, because nothing follows the switch.
                    serialNumber = input.decodeStringElement(serialDesc, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    planDay = (Integer) input.decodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, planDay);
                    seenMask |= 4;
                    break;
                case 3:
                    startHour = (Integer) input.decodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, startHour);
                    seenMask |= 8;
                    break;
                case 4:
                    startMinute = (Integer) input.decodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, startMinute);
                    seenMask |= 0x10;
                    break;
                case 5:
                    startTime = (Integer) input.decodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, startTime);
                    seenMask |= 0x20;
                    break;
                case 6:
                    endHour = (Integer) input.decodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, endHour);
                    seenMask |= 0x40;
                    break;
                case 7:
                    endMinute = (Integer) input.decodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, endMinute);
                    seenMask |= 0x80;
                    break;
                case 8:
                    endTime = (Integer) input.decodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, endTime);
                    seenMask |= 0x100;
                    break;
                case 9:
                    userId = (Integer) input.decodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, userId);
                    seenMask |= 0x200;
                    break;
                case 10:
                    period = (Integer) input.decodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, period);
                    seenMask |= 0x400;
                    break;
                default:
                    // Throws UnknownFieldException for the bad index, so no object is built.
                    throw new UnknownFieldException(index);
            }
        }
        // Called only after the decoder has reported -1, and before the object is built.
        input.endStructure(serialDesc);
        // Elements the decoder never named stay null, and the mask tells the constructor which
        // ones were present.
        return new A4xDormancyTimerInfo(seenMask, id, serialNumber, planDay, startHour, startMinute, startTime, endHour, endMinute, endTime, userId, period);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for anything other than A4xDormancyTimerInfo.
        A4xDormancyTimerInfo info = (A4xDormancyTimerInfo) value;
        SerialDescriptor serialDesc = descriptor;
        // Every element write goes through this composite encoder, between beginStructure and
        // endStructure.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        Integer id = info.id;
        Integer planDay = info.planDay;
        String serialNumber = info.serialNumber;
        Integer startHour = info.startHour;
        Integer startMinute = info.startMinute;
        Integer startTime = info.startTime;
        Integer endHour = info.endHour;
        Integer endMinute = info.endMinute;
        Integer endTime = info.endTime;
        Integer userId = info.userId;
        Integer period = info.period;
        // For each optional element, shouldEncode becomes true when the format asks for defaults
        // or the value is non-null; with defaults off and id null, nothing is written for index 0.
        boolean shouldEncode = output.shouldEncodeElementDefault(serialDesc, 0);
        if (!shouldEncode) {
            if (id == null) {
                shouldEncode = false;
            } else {
                shouldEncode = true;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 0, IntSerializer.INSTANCE, id);
        }

        // serialNumber is written every time, in index order between id and planDay.
        output.encodeStringElement(serialDesc, 1, serialNumber);
        // planDay at index 2 repeats the test used for id, and indices 3 through 9 follow the same
        // pattern with their own value.
        if (!output.shouldEncodeElementDefault(serialDesc, 2)) {
            if (planDay == null) {
                shouldEncode = false;
            } else {
                shouldEncode = true;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 2, IntSerializer.INSTANCE, planDay);
        }

        if (!output.shouldEncodeElementDefault(serialDesc, 3)) {
            if (startHour == null) {
                shouldEncode = false;
            } else {
                shouldEncode = true;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, startHour);
        }

        if (!output.shouldEncodeElementDefault(serialDesc, 4)) {
            if (startMinute == null) {
                shouldEncode = false;
            } else {
                shouldEncode = true;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, startMinute);
        }

        if (!output.shouldEncodeElementDefault(serialDesc, 5)) {
            if (startTime == null) {
                shouldEncode = false;
            } else {
                shouldEncode = true;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, startTime);
        }

        if (!output.shouldEncodeElementDefault(serialDesc, 6)) {
            if (endHour == null) {
                shouldEncode = false;
            } else {
                shouldEncode = true;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, endHour);
        }

        if (!output.shouldEncodeElementDefault(serialDesc, 7)) {
            if (endMinute == null) {
                shouldEncode = false;
            } else {
                shouldEncode = true;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, endMinute);
        }

        if (!output.shouldEncodeElementDefault(serialDesc, 8)) {
            if (endTime == null) {
                shouldEncode = false;
            } else {
                shouldEncode = true;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, endTime);
        }

        if (!output.shouldEncodeElementDefault(serialDesc, 9)) {
            if (userId == null) {
                shouldEncode = false;
            } else {
                shouldEncode = true;
            }
        } else {
            shouldEncode = true;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, userId);
        }

        // The same test with the branches reversed: period is written when defaults are requested
        // or period is non-null.
        if (output.shouldEncodeElementDefault(serialDesc, 10)) {
            shouldEncode = true;
        } else if (period != null) {
            shouldEncode = true;
        } else {
            shouldEncode = false;
        }

        if (shouldEncode) {
            output.encodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, period);
        }

        // Closes the structure after index 10, so every element written appears in ascending index
        // order.
        output.endStructure(serialDesc);
    }
}
