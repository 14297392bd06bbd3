/*
 * Converts BirdDataMoment objects to and from kotlinx.serialization formats through a 19-element
 * descriptor built once in the static initializer. serialize reads the object's fields and writes
 * them by element index. It skips optional elements that still hold their default unless the
 * format asks for defaults. deserialize takes elements in whatever order the decoder reports them,
 * records each seen index in a bit mask and passes the mask and the values to BirdDataMoment's
 * mask constructor. childSerializers, serialize and deserialize all address elements by the same
 * indices 0 to 18, and the list serializers come from BirdDataMoment.typeSerializers at slots 9,
 * 12 and 16.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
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

public final class BirdDataMomentSerializer implements ChildrenSerializer {
    /**
     * Single shared serializer, created in the static block before the descriptor that refers back
     * to it.
     */
    public static final BirdDataMomentSerializer INSTANCE;
    /**
     * Descriptor naming the 19 elements in index order; every encode and decode call in this class
     * passes it together with an element index.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object birdDataMoment) {
        // The cast throws ClassCastException for anything that is not a BirdDataMoment, and
        // getClass() then acts as a null check that throws NullPointerException on null.
        BirdDataMoment birdDataMoment2 = (BirdDataMoment) birdDataMoment;
        birdDataMoment2.getClass();

        String str = birdDataMoment2.aiRecognitionStatus;
        Boolean bool = birdDataMoment2.unhealthyReported;
        List list = birdDataMoment2.videoParamsList;
        String str2 = birdDataMoment2.videoMode;
        String str3 = birdDataMoment2.region;
        String str4 = birdDataMoment2.username;

        SerialDescriptor serialDescriptor = descriptor;
        // Every element write below goes through this structure encoder, and it is closed by the
        // endStructure call at the end of the method.
        CompositeEncoder compositeEncoderOutput = encoder.beginStructure(serialDescriptor);

        // Lazily created serializers for the list-typed elements; only slots 9, 12 and 16 are
        // read, matching the indices of the elements they encode.
        Lazy[] lazyValue2Array = BirdDataMoment.typeSerializers;

        // Optional nullable elements all follow this pattern: they are written when the format
        // requests defaults or when the value is not the default null, so a null username is
        // normally left out entirely.
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 0) || str4 != null) {
            compositeEncoderOutput.encodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str4);
        }

        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 1) || str3 != null) {
            compositeEncoderOutput.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str3);
        }

        String str5 = birdDataMoment2.serialNumber;
        EventExtra eventExtra = birdDataMoment2.extra;
        String str6 = birdDataMoment2.cloudStoragePlatform;
        List list2 = birdDataMoment2.collectList;
        Boolean bool2 = birdDataMoment2.collected;
        List list3 = birdDataMoment2.coverImageList;
        CoverImageMeta coverImageMeta = birdDataMoment2.coverImageMetaData;
        String str7 = birdDataMoment2.coverImageUrl;
        String str8 = birdDataMoment2.coverImageOriginUrl;
        int i = birdDataMoment2.status;

        // serialNumber, alertTimeTs and alarmId are not optional in the descriptor, so they are
        // always written; alarmId may still go out as null through the string serializer.
        compositeEncoderOutput.encodeStringElement(serialDescriptor, 2, str5);
        compositeEncoderOutput.encodeLongElement(serialDescriptor, 3, birdDataMoment2.alertTimeTs);

        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        compositeEncoderOutput.encodeNullableSerializableElement(serialDescriptor, 4, stringSerializer, birdDataMoment2.alarmId);

        // status has a non-null default, AlarmStatus.NORMAL's integer value, so a status equal to
        // that value is omitted unless the format asks for defaults, and any other value is
        // written.
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 5) || i != AlarmStatus.NORMAL.getValue()) {
            compositeEncoderOutput.encodeIntElement(serialDescriptor, 5, i);
        }

        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 6) || str8 != null) {
            compositeEncoderOutput.encodeNullableSerializableElement(serialDescriptor, 6, stringSerializer, str8);
        }

        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 7) || str7 != null) {
            compositeEncoderOutput.encodeNullableSerializableElement(serialDescriptor, 7, stringSerializer, str7);
        }

        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 8) || coverImageMeta != null) {
            compositeEncoderOutput.encodeNullableSerializableElement(serialDescriptor, 8, ImageMetaDataSerializer.INSTANCE, coverImageMeta);
        }

        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 9) || list3 != null) {
            // The serializer is taken from the lazy array at the same index as the element, which
            // creates it on first use.
            compositeEncoderOutput.encodeNullableSerializableElement(serialDescriptor, 9, (KSerializer) lazyValue2Array[9].getValue(), list3);
        }

        // type is not optional and is written as a plain int with no default check.
        compositeEncoderOutput.encodeIntElement(serialDescriptor, 10, birdDataMoment2.type);

        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 11) || bool2 != null) {
            compositeEncoderOutput.encodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, bool2);
        }

        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 12) || list2 != null) {
            compositeEncoderOutput.encodeNullableSerializableElement(serialDescriptor, 12, (KSerializer) lazyValue2Array[12].getValue(), list2);
        }

        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 13) || str6 != null) {
            compositeEncoderOutput.encodeNullableSerializableElement(serialDescriptor, 13, stringSerializer, str6);
        }

        // extra is compared against a new EventExtra(null, null, null) and written only when it
        // differs from that. It is the one optional element declared without getNullable in
        // childSerializers.
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 14) || !Intrinsics.areEqual(eventExtra, new EventExtra(null, null, null))) {
            compositeEncoderOutput.encodeSerializableElement(serialDescriptor, 14, StreamSerializer.INSTANCE, eventExtra);
        }

        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 15) || str2 != null) {
            compositeEncoderOutput.encodeNullableSerializableElement(serialDescriptor, 15, stringSerializer, str2);
        }

        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 16) || list != null) {
            compositeEncoderOutput.encodeNullableSerializableElement(serialDescriptor, 16, (KSerializer) lazyValue2Array[16].getValue(), list);
        }

        // unhealthyReported defaults to Boolean.FALSE, so both true and null are written, and only
        // an explicit false is omitted by default.
        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 17) || !Intrinsics.areEqual(bool, Boolean.FALSE)) {
            compositeEncoderOutput.encodeNullableSerializableElement(serialDescriptor, 17, BooleanSerializer.INSTANCE, bool);
        }

        if (compositeEncoderOutput.shouldEncodeElementDefault(serialDescriptor, 18) || str != null) {
            compositeEncoderOutput.encodeNullableSerializableElement(serialDescriptor, 18, stringSerializer, str);
        }

        // endStructure pairs with beginStructure above and lets the format close the object after
        // the last element.
        compositeEncoderOutput.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyValue2Array = BirdDataMoment.typeSerializers;
        KSerializer nullableUsernameSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableRegionSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableAlarmIdSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableCoverImageOriginUrlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableCoverImageUrlSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableCoverImageMetaDataSerializer = BuiltinSerializersKt.getNullable(ImageMetaDataSerializer.INSTANCE);
        KSerializer nullableCoverImageListSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazyValue2Array[9].getValue());
        KSerializer nullableCollectedSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer nullableCollectListSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazyValue2Array[12].getValue());
        KSerializer nullableCloudStoragePlatformSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableVideoModeSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);
        KSerializer nullableVideoParamsListSerializer = BuiltinSerializersKt.getNullable((KSerializer) lazyValue2Array[16].getValue());
        KSerializer nullableUnhealthyReportedSerializer = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        KSerializer nullableAiRecognitionStatusSerializer = BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE);

        return new KSerializer[]{
                nullableUsernameSerializer,
                nullableRegionSerializer,
                StringSerializer.INSTANCE,
                LongSerializer.INSTANCE,
                nullableAlarmIdSerializer,
                IntSerializer.INSTANCE,
                nullableCoverImageOriginUrlSerializer,
                nullableCoverImageUrlSerializer,
                nullableCoverImageMetaDataSerializer,
                nullableCoverImageListSerializer,
                IntSerializer.INSTANCE,
                nullableCollectedSerializer,
                nullableCollectListSerializer,
                nullableCloudStoragePlatformSerializer,
                StreamSerializer.INSTANCE,
                nullableVideoModeSerializer,
                nullableVideoParamsListSerializer,
                nullableUnhealthyReportedSerializer,
                nullableAiRecognitionStatusSerializer
        };
    }

    /**
     * Builds a BirdDataMoment from whatever elements the input holds. Missing elements keep the
     * initial values set below, and the mask tells the constructor which ones were read.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderInput = decoder.beginStructure(serialDescriptor);

        Lazy[] lazyValue2Array = BirdDataMoment.typeSerializers;

        // Presence mask where element n sets bit 1 << n. For example, element 5 (status) sets 32
        // and element 18 (aiRecognitionStatus) sets 262144.
        int i = 0;
        // status and type start at 0 and keep that value when absent from the input.
        int i2 = 0;
        int i3 = 0;

        Boolean bool2 = null;
        Boolean bool3 = null;
        EventExtra eventExtra = null;

        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        String str5 = null;
        String str6 = null;
        String str7 = null;
        String str8 = null;
        String str9 = null;

        CoverImageMeta coverImageMeta = null;

        List list = null;
        List list2 = null;
        List list3 = null;

        // alertTimeTs starts at 0 and stays 0 when the input lacks it.
        long j = 0;

        boolean flag = true;

        while (flag) {
            // An index of -1 ends the loop. Any index outside 0 to 18 throws UnknownFieldException.
            int elementIndex = compositeDecoderInput.decodeElementIndex(serialDescriptor);

            switch (elementIndex) {
                case -1:
                    flag = false;
                    break;
                case 0:
                    i |= 1;
                    // The value decoded so far is passed back as the previous value, which the
                    // decoder may use if the same index shows up again.
                    str = (String) compositeDecoderInput.decodeNullableSerializableElement(serialDescriptor, 0, StringSerializer.INSTANCE, str);
                    break;
                case 1:
                    i |= 2;
                    str2 = (String) compositeDecoderInput.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str2);
                    break;
                case 2:
                    i |= 4;
                    // serialNumber is read as a non-null string, unlike the nullable string
                    // elements around it.
                    str3 = compositeDecoderInput.decodeStringElement(serialDescriptor, 2);
                    break;
                case 3:
                    i |= 8;
                    j = compositeDecoderInput.decodeLongElement(serialDescriptor, 3);
                    break;
                case 4:
                    i |= 16;
                    str4 = (String) compositeDecoderInput.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str4);
                    break;
                case 5:
                    i |= 32;
                    i2 = compositeDecoderInput.decodeIntElement(serialDescriptor, 5);
                    break;
                case 6:
                    i |= 64;
                    str5 = (String) compositeDecoderInput.decodeNullableSerializableElement(serialDescriptor, 6, StringSerializer.INSTANCE, str5);
                    break;
                case 7:
                    i |= 128;
                    str6 = (String) compositeDecoderInput.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str6);
                    break;
                case 8:
                    i |= 256;
                    coverImageMeta = (CoverImageMeta) compositeDecoderInput.decodeNullableSerializableElement(serialDescriptor, 8, ImageMetaDataSerializer.INSTANCE, coverImageMeta);
                    break;
                case 9:
                    i |= 512;
                    list = (List) compositeDecoderInput.decodeNullableSerializableElement(serialDescriptor, 9, (KSerializer) lazyValue2Array[9].getValue(), list);
                    break;
                case 10:
                    i |= 1024;
                    i3 = compositeDecoderInput.decodeIntElement(serialDescriptor, 10);
                    break;
                case 11:
                    i |= 2048;
                    bool3 = (Boolean) compositeDecoderInput.decodeNullableSerializableElement(serialDescriptor, 11, BooleanSerializer.INSTANCE, bool3);
                    break;
                case 12:
                    i |= 4096;
                    list2 = (List) compositeDecoderInput.decodeNullableSerializableElement(serialDescriptor, 12, (KSerializer) lazyValue2Array[12].getValue(), list2);
                    break;
                case 13:
                    i |= 8192;
                    str7 = (String) compositeDecoderInput.decodeNullableSerializableElement(serialDescriptor, 13, StringSerializer.INSTANCE, str7);
                    break;
                case 14:
                    i |= 16384;
                    // extra goes through decodeSerializableElement, matching its bare
                    // StreamSerializer entry in childSerializers.
                    eventExtra = (EventExtra) compositeDecoderInput.decodeSerializableElement(serialDescriptor, 14, StreamSerializer.INSTANCE, eventExtra);
                    break;
                case 15:
                    i |= 32768;
                    str8 = (String) compositeDecoderInput.decodeNullableSerializableElement(serialDescriptor, 15, StringSerializer.INSTANCE, str8);
                    break;
                case 16:
                    i |= 65536;
                    list3 = (List) compositeDecoderInput.decodeNullableSerializableElement(serialDescriptor, 16, (KSerializer) lazyValue2Array[16].getValue(), list3);
                    break;
                case 17:
                    i |= 131072;
                    bool2 = (Boolean) compositeDecoderInput.decodeNullableSerializableElement(serialDescriptor, 17, BooleanSerializer.INSTANCE, bool2);
                    break;
                case 18:
                    i |= 262144;
                    str9 = (String) compositeDecoderInput.decodeNullableSerializableElement(serialDescriptor, 18, StringSerializer.INSTANCE, str9);
                    break;
                default:
                    throw new UnknownFieldException(elementIndex);
            }
        }

        // The structure is closed only after the decoder has reported the end of the elements.
        compositeDecoderInput.endStructure(serialDescriptor);

        // Arguments follow the mask in element index order. For input holding only serialNumber,
        // alertTimeTs, alarmId and type, the mask is 4 + 8 + 16 + 1024 = 1052, and every other
        // argument keeps its initial null or 0.
        return new BirdDataMoment(i, str, str2, str3, j, str4, i2, str5, str6, coverImageMeta, list,
                i3, bool3, list2, str7, eventExtra, str8, list3, bool2, str9);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // INSTANCE is created first because the descriptor takes this serializer as its
        // generated-serializer argument.
        BirdDataMomentSerializer newDeserializer = new BirdDataMomentSerializer();
        INSTANCE = newDeserializer;

        // The element count 19 must equal the number of addElement calls below and the length of
        // the childSerializers array.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.event.BirdDataMoment",
                newDeserializer,
                19
        );

        // The boolean marks an element optional. The four marked false are serialNumber,
        // alertTimeTs, alarmId and type, and these are the elements serialize writes without a
        // default check.
        pluginDescriptor.addElement("username", true);
        pluginDescriptor.addElement("region", true);
        pluginDescriptor.addElement("serialNumber", false);
        pluginDescriptor.addElement("alertTimeTs", false);
        pluginDescriptor.addElement("alarmId", false);
        pluginDescriptor.addElement("status", true);
        pluginDescriptor.addElement("coverImageOriginUrl", true);
        pluginDescriptor.addElement("coverImageUrl", true);
        pluginDescriptor.addElement("coverImageMetaData", true);
        pluginDescriptor.addElement("coverImageList", true);
        pluginDescriptor.addElement("type", false);
        pluginDescriptor.addElement("collected", true);
        pluginDescriptor.addElement("collectList", true);
        pluginDescriptor.addElement("cloudStoragePlatform", true);
        pluginDescriptor.addElement("extra", true);
        pluginDescriptor.addElement("videoMode", true);
        pluginDescriptor.addElement("videoParamsList", true);
        pluginDescriptor.addElement("unhealthyReported", true);
        pluginDescriptor.addElement("aiRecognitionStatus", true);

        // The descriptor is published only after all 19 elements have been added.
        descriptor = pluginDescriptor;
    }
}
