package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Serializer of ScheduleSettings, the story history model under the names this copy of it uses
 * (timestampMs is storyId, description is storyStatus, tags/items/attachments are collectList/
 * storyFileKey/eventFileList): the same elements StoryHistoryHttpModelSerializer reads and writes.
 * The attachments list defaults to the empty list and is written only when it is not empty.
 */
public final class ScheduleSettingsSerializer implements GeneratedSerializer {
    public static final ScheduleSettingsSerializer INSTANCE = new ScheduleSettingsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.story.StoryHistoryHttpModel", INSTANCE, 13);
        desc.addElement("storyId", false);
        desc.addElement("storyTemplateId", true);
        desc.addElement("storyName", true);
        desc.addElement("storyStatus", false);
        desc.addElement("storyStartTime", false);
        desc.addElement("storyEndTime", false);
        desc.addElement("storyExpireTime", true);
        desc.addElement("userConfirmed", true);
        desc.addElement("detectObjectName", true);
        desc.addElement("eventFileStatus", true);
        desc.addElement("collectList", true);
        desc.addElement("storyFileKey", true);
        desc.addElement("eventFileList", true);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{
                LongSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable((KSerializer) ScheduleSettings.CHILD_SERIALIZERS[10].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) ScheduleSettings.CHILD_SERIALIZERS[11].getValue()),
                BuiltinSerializersKt.getNullable((KSerializer) ScheduleSettings.CHILD_SERIALIZERS[12].getValue())};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ScheduleSettings value = (ScheduleSettings) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeLongElement(descriptor, 0, value.timestampMs);
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.repeatCount != null) {
            output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.repeatCount);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.label != null) {
            output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.label);
        }
        output.encodeStringElement(descriptor, 3, value.description);
        output.encodeLongElement(descriptor, 4, value.startTime);
        output.encodeLongElement(descriptor, 5, value.endTime);
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.lastModified != null) {
            output.encodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, value.lastModified);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.enabled != null) {
            output.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, value.enabled);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.tag != null) {
            output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.tag);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.extra != null) {
            output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.extra);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.tags != null) {
            output.encodeNullableSerializableElement(descriptor, 10, (KSerializer) ScheduleSettings.CHILD_SERIALIZERS[10].getValue(), value.tags);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.items != null) {
            output.encodeNullableSerializableElement(descriptor, 11, (KSerializer) ScheduleSettings.CHILD_SERIALIZERS[11].getValue(), value.items);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(value.attachments, EmptyList.INSTANCE)) {
            output.encodeNullableSerializableElement(descriptor, 12, (KSerializer) ScheduleSettings.CHILD_SERIALIZERS[12].getValue(), value.attachments);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        long v_storyId = 0L;
        Integer v_storyTemplateId = null;
        String v_storyName = null;
        String v_storyStatus = null;
        long v_storyStartTime = 0L;
        long v_storyEndTime = 0L;
        Long v_storyExpireTime = null;
        Boolean v_userConfirmed = null;
        String v_detectObjectName = null;
        String v_eventFileStatus = null;
        List v_collectList = null;
        List v_storyFileKey = null;
        List v_eventFileList = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_storyId = input.decodeLongElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    v_storyTemplateId = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, v_storyTemplateId);
                    seen |= 2;
                    break;
                case 2:
                    v_storyName = (String) input.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, v_storyName);
                    seen |= 4;
                    break;
                case 3:
                    v_storyStatus = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    v_storyStartTime = input.decodeLongElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    v_storyEndTime = input.decodeLongElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    v_storyExpireTime = (Long) input.decodeNullableSerializableElement(descriptor, 6, LongSerializer.INSTANCE, v_storyExpireTime);
                    seen |= 64;
                    break;
                case 7:
                    v_userConfirmed = (Boolean) input.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, v_userConfirmed);
                    seen |= 128;
                    break;
                case 8:
                    v_detectObjectName = (String) input.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, v_detectObjectName);
                    seen |= 256;
                    break;
                case 9:
                    v_eventFileStatus = (String) input.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, v_eventFileStatus);
                    seen |= 512;
                    break;
                case 10:
                    v_collectList = (List) input.decodeNullableSerializableElement(descriptor, 10, (KSerializer) ScheduleSettings.CHILD_SERIALIZERS[10].getValue(), v_collectList);
                    seen |= 1024;
                    break;
                case 11:
                    v_storyFileKey = (List) input.decodeNullableSerializableElement(descriptor, 11, (KSerializer) ScheduleSettings.CHILD_SERIALIZERS[11].getValue(), v_storyFileKey);
                    seen |= 2048;
                    break;
                case 12:
                    v_eventFileList = (List) input.decodeNullableSerializableElement(descriptor, 12, (KSerializer) ScheduleSettings.CHILD_SERIALIZERS[12].getValue(), v_eventFileList);
                    seen |= 4096;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ScheduleSettings(seen, v_storyId, v_storyTemplateId, v_storyName, v_storyStatus, v_storyStartTime, v_storyEndTime, v_storyExpireTime, v_userConfirmed, v_detectObjectName, v_eventFileStatus, v_collectList, v_storyFileKey, v_eventFileList);
    }
}
