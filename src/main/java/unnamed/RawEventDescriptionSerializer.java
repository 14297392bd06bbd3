/*
 * Converts an event description record with nineteen nullable fields to and from a
 * kotlinx.serialization format. The fields are strings, ints, longs, one boolean and two maps. The
 * static block builds a shared instance and one descriptor whose element indices 0 to 18 fix the
 * order used by serialize, deserialize and childSerializers. Serializers for the two map elements,
 * at indices 3 and 4, come from a Lazy array on the record class, while every other element uses a
 * built-in primitive or string serializer. Decoding sets one bit per element index it meets and
 * hands that mask with all nineteen values to the record's constructor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.Map;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class RawEventDescriptionSerializer implements ChildrenSerializer {
    /**
     * The single shared serializer; the descriptor is built around this object.
     */
    public static final RawEventDescriptionSerializer INSTANCE;
    /**
     * One descriptor serves both directions, so element names and indices stay in step.
     */
    private static final SerialDescriptor descriptor;
    static {
        RawEventDescriptionSerializer rawEventDescriptionSerializer = new RawEventDescriptionSerializer();
        INSTANCE = rawEventDescriptionSerializer;
        // The instance exists before this call because the descriptor takes it; the count of 19
        // has to equal the number of addElement calls below.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.RawEventDescription", rawEventDescriptionSerializer, 19);
        // Every element is added as optional, so a missing key decodes to null. This name and the
        // next differ only in letter case and are two separate elements with separate fields.
        pluginGeneratedSerialDescriptor.addElement("alarmID", true);
        pluginGeneratedSerialDescriptor.addElement("alarmId", true);
        pluginGeneratedSerialDescriptor.addElement("content", true);
        // aiLabels and reasoningIds are the only map elements; their serializers come from the
        // record's Lazy array rather than a built-in.
        pluginGeneratedSerialDescriptor.addElement("aiLabels", true);
        pluginGeneratedSerialDescriptor.addElement("reasoningIds", true);
        pluginGeneratedSerialDescriptor.addElement("recordUrl", true);
        pluginGeneratedSerialDescriptor.addElement("period", true);
        pluginGeneratedSerialDescriptor.addElement("answered", true);
        pluginGeneratedSerialDescriptor.addElement("expireDays", true);
        pluginGeneratedSerialDescriptor.addElement("bucket", true);
        pluginGeneratedSerialDescriptor.addElement("audioFileKey", true);
        pluginGeneratedSerialDescriptor.addElement("videoFileKey", true);
        pluginGeneratedSerialDescriptor.addElement("recordDir", true);
        pluginGeneratedSerialDescriptor.addElement("aiRecordDir", true);
        // The two message times are longs, the only elements decoded with the long serializer.
        pluginGeneratedSerialDescriptor.addElement("msgStartTime", true);
        pluginGeneratedSerialDescriptor.addElement("msgEndTime", true);
        pluginGeneratedSerialDescriptor.addElement("visitorName", true);
        pluginGeneratedSerialDescriptor.addElement("callTargetName", true);
        pluginGeneratedSerialDescriptor.addElement("imageDir", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // Any other argument type fails here with ClassCastException.
        RawEventDescription value = (RawEventDescription) obj;
        // Calling getClass on a null argument throws NullPointerException, so a null record is
        // rejected before the structure is opened.
        value.getClass();
        String imageDir = value.imageDir;
        String callTargetName = value.callTargetName;
        String visitorName = value.visitorName;
        Long msgEndTime = value.msgEndTime;
        Long msgStartTime = value.msgStartTime;
        String aiRecordDir = value.aiRecordDir;
        String recordDir = value.recordDir;
        String videoFileKey = value.videoFileKey;
        String audioFileKey = value.audioFileKey;
        String bucket = value.bucket;
        Integer expireDays = value.expireDays;
        Boolean answered = value.answered;
        Integer period = value.period;
        String recordUrl = value.recordUrl;
        Map reasoningIds = value.reasoningIds;
        Map aiLabels = value.aiLabels;
        Integer content = value.content;
        String alarmId = value.alarmId;
        String alarmID = value.alarmID;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Only slots 3 and 4 of this array are read in this method, for the two map elements.
        Lazy[] lazySerializers = RawEventDescription.lazySerializers;
        // A null field is written only if the format asks to encode defaults. For example, with
        // alarmID null and defaults off no alarmID key appears, while alarmId can still be written
        // on its own.
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 0) || alarmID != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, alarmID);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || alarmId != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, alarmId);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || content != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, content);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || aiLabels != null) {
            // getValue on the Lazy resolves the map serializer on first access and reuses it
            // afterwards.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) lazySerializers[3].getValue(), aiLabels);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || reasoningIds != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) lazySerializers[4].getValue(), reasoningIds);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || recordUrl != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, recordUrl);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || period != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, period);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || answered != null) {
            // The only boolean element; a null answered is skipped under the same rule as the
            // others.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, answered);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || expireDays != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, expireDays);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || bucket != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, bucket);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || audioFileKey != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, audioFileKey);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 11) || videoFileKey != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, videoFileKey);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 12) || recordDir != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, recordDir);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 13) || aiRecordDir != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, aiRecordDir);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 14) || msgStartTime != null) {
            // Message times are written as longs, so values beyond the int range are kept.
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, msgStartTime);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 15) || msgEndTime != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 15, LongSerializer.INSTANCE, msgEndTime);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 16) || visitorName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, visitorName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 17) || callTargetName != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, callTargetName);
        }
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 18) || imageDir != null) {
            beginStructure.encodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, imageDir);
        }
        // Closes the structure opened at the start of the method; every element write has to come
        // before this.
        beginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] rawEventDescriptionLazySerializers = RawEventDescription.lazySerializers;
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(stringSerializer);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        KSerializer nullable3 = BuiltinSerializersKt.getNullable(intSerializer);
        // The map serializers from slots 3 and 4 are wrapped as nullable like the rest, since
        // either map can be absent.
        KSerializer nullable4 = BuiltinSerializersKt.getNullable((KSerializer) rawEventDescriptionLazySerializers[3].getValue());
        KSerializer nullable5 = BuiltinSerializersKt.getNullable((KSerializer) rawEventDescriptionLazySerializers[4].getValue());
        KSerializer nullable6 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable7 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullable8 = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer nullable9 = BuiltinSerializersKt.getNullable(intSerializer);
        KSerializer nullable10 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable11 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable12 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable13 = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable14 = BuiltinSerializersKt.getNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // Fourteen locals cover indices 0 to 13; the last five entries, two longs then three
        // strings, are built inline for indices 14 to 18.
        return new KSerializer[]{nullable, nullable2, nullable3, nullable4, nullable5, nullable6, nullable7, nullable8, nullable9, nullable10, nullable11, nullable12, nullable13, nullable14, BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(longSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        // The same Lazy array that serialize uses, read here only for the two map elements.
        Lazy[] rawEventDescriptionLazySerializers = RawEventDescription.lazySerializers;
        String alarmID = null;
        String alarmId = null;
        Integer content = null;
        Map aiLabels = null;
        Map reasoningIds = null;
        String recordUrl = null;
        Integer period = null;
        Boolean answered = null;
        Integer expireDays = null;
        String bucket = null;
        String audioFileKey = null;
        String videoFileKey = null;
        String recordDir = null;
        String aiRecordDir = null;
        Long msgStartTime = null;
        Long msgEndTime = null;
        String visitorName = null;
        String callTargetName = null;
        String imageDir = null;
        // Bitmask of the elements present in the input
        int seenFields = 0;
        boolean continueDecoding = true;
        // Loops until the decoder reports the end of the structure; elements may come in any order
        // and any may be absent.
        while (continueDecoding) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            switch (decodeElementIndex) {
                case -1:
                    continueDecoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous one; for a string element a
                    // repeated key leaves the later value.
                    alarmID = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, alarmID);
                    seenFields |= 1;
                    break;
                case 1:
                    alarmId = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, alarmId);
                    seenFields |= 2;
                    break;
                case 2:
                    content = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 2, IntSerializer.INSTANCE, content);
                    seenFields |= 4;
                    break;
                case 3:
                    // Decodes the map with the lazily resolved serializer from slot 3 and casts
                    // the result to Map.
                    aiLabels = (Map) beginStructure.decodeNullableSerializableElement(serialDescriptor, 3, (KSerializer) rawEventDescriptionLazySerializers[3].getValue(), aiLabels);
                    seenFields |= 8;
                    break;
                case 4:
                    // Same pattern as aiLabels, using the serializer from slot 4.
                    reasoningIds = (Map) beginStructure.decodeNullableSerializableElement(serialDescriptor, 4, (KSerializer) rawEventDescriptionLazySerializers[4].getValue(), reasoningIds);
                    seenFields |= 16;
                    break;
                case 5:
                    recordUrl = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, recordUrl);
                    seenFields |= 32;
                    break;
                case 6:
                    period = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 6, IntSerializer.INSTANCE, period);
                    seenFields |= 64;
                    break;
                case 7:
                    answered = (Boolean) beginStructure.decodeNullableSerializableElement(serialDescriptor, 7, BooleanSerializer.INSTANCE, answered);
                    seenFields |= 128;
                    break;
                case 8:
                    expireDays = (Integer) beginStructure.decodeNullableSerializableElement(serialDescriptor, 8, IntSerializer.INSTANCE, expireDays);
                    seenFields |= 256;
                    break;
                case 9:
                    bucket = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 9, StringSerializer.INSTANCE, bucket);
                    seenFields |= 512;
                    break;
                case 10:
                    audioFileKey = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 10, StringSerializer.INSTANCE, audioFileKey);
                    seenFields |= 1024;
                    break;
                case 11:
                    videoFileKey = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 11, StringSerializer.INSTANCE, videoFileKey);
                    seenFields |= 2048;
                    break;
                case 12:
                    recordDir = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 12, StringSerializer.INSTANCE, recordDir);
                    seenFields |= 4096;
                    break;
                case 13:
                    aiRecordDir = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, aiRecordDir);
                    seenFields |= 8192;
                    break;
                case 14:
                    msgStartTime = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 14, LongSerializer.INSTANCE, msgStartTime);
                    // msgStartTime is index 14, so its bit is 1 << 14 = 16384.
                    seenFields |= 16384;
                    break;
                case 15:
                    msgEndTime = (Long) beginStructure.decodeNullableSerializableElement(serialDescriptor, 15, LongSerializer.INSTANCE, msgEndTime);
                    seenFields |= 32768;
                    break;
                case 16:
                    visitorName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 16, StringSerializer.INSTANCE, visitorName);
                    seenFields |= 65536;
                    break;
                case 17:
                    callTargetName = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 17, StringSerializer.INSTANCE, callTargetName);
                    seenFields |= 131072;
                    break;
                case 18:
                    imageDir = (String) beginStructure.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, imageDir);
                    // imageDir is the last element, index 18, so its bit 1 << 18 = 262144 is the
                    // highest one set.
                    seenFields |= 262144;
                    break;
                default:
                    // Any index outside -1 to 18 throws UnknownFieldException instead of
                    // being ignored.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Reached only after the loop sees -1, so the structure is closed once every element has
        // been read.
        beginStructure.endStructure(serialDescriptor);
        // The bitmask goes first, then all nineteen values in descriptor index order; an empty
        // input object gives a mask of 0 and all-null fields.
        return new RawEventDescription(seenFields, alarmID, alarmId, content, aiLabels, reasoningIds, recordUrl, period, answered, expireDays, bucket, audioFileKey, videoFileKey, recordDir, aiRecordDir, msgStartTime, msgEndTime, visitorName, callTargetName, imageDir);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same static descriptor that serialize and deserialize use.
        return descriptor;
    }
}
