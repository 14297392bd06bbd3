/*
 * Converts SdcardInfo objects to and from kotlinx.serialization formats through one shared
 * instance and one 43-element descriptor built once in the static initializer. Element indices
 * come from the order of the addElement calls, and serialize, childSerializers and deserialize all
 * depend on that same order, pairing each index with one SdcardInfo field and one nullable Int,
 * Boolean, String or list serializer. Serialization leaves out elements that still hold their
 * default unless the format asks for defaults. Deserialization records which indices arrived in
 * two bit masks and hands them, with all 43 values, to the SdcardInfo constructor.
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
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;

/**
 * Has no instance fields; every call works only from its arguments and the static descriptor, so
 * the single INSTANCE serves all callers.
 */
public final class A4xDeviceAbilitySerializer implements ChildrenSerializer {

    /**
     * Created in the static block before the descriptor, because the descriptor constructor takes
     * this serializer as its second argument.
     */
    public static final A4xDeviceAbilitySerializer INSTANCE;

    /**
     * Describes the 43 elements in index order; read by serialize, deserialize and
     * childSerializers' callers and returned from getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        A4xDeviceAbilitySerializer defaultDecoding = new A4xDeviceAbilitySerializer();
        INSTANCE = defaultDecoding;
        // The element count 43 must equal the number of addElement calls below, or indices used by
        // serialize and deserialize would not match the descriptor.
        PluginGeneratedSerialDescriptor defaultDecodingKind = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xDeviceAbility", defaultDecoding, 43);
        // Each element is added with the optional flag true, so a decoder may omit it; this first
        // call is index 0 and each later call takes the next index, ending at 42 with the last
        // call.
        defaultDecodingKind.addElement("deviceSupportResolution", true);
        defaultDecodingKind.addElement("deviceSupportAlarm", true);
        defaultDecodingKind.addElement("deviceSupportMirrorFlip", true);
        defaultDecodingKind.addElement("supportWebrtc", true);
        defaultDecodingKind.addElement("supportRecLamp", true);
        defaultDecodingKind.addElement("supportVoiceVolume", true);
        defaultDecodingKind.addElement("supportAlarmVolume", true);
        defaultDecodingKind.addElement("supportLiveAudioToggle", true);
        defaultDecodingKind.addElement("supportRecordingAudioToggle", true);
        defaultDecodingKind.addElement("supportLiveSpeakerVolume", true);
        defaultDecodingKind.addElement("supportAlarmWhenRemoveToggle", true);
        defaultDecodingKind.addElement("postMotionDetectResult", true);
        defaultDecodingKind.addElement("killKeepAlive", true);
        defaultDecodingKind.addElement("supportCryDetect", true);
        defaultDecodingKind.addElement("deviceDormancySupport", true);
        defaultDecodingKind.addElement("p2pConnMgtStrategy", true);
        defaultDecodingKind.addElement("supportAlexaWebrtc", true);
        defaultDecodingKind.addElement("supportChangeCodec", true);
        defaultDecodingKind.addElement("supportPirCooldown", true);
        defaultDecodingKind.addElement("supportResetVoltameter", true);
        defaultDecodingKind.addElement("supportStreamProtocol", true);
        defaultDecodingKind.addElement("supportCanStandby", true);
        defaultDecodingKind.addElement("supportKeepAliveProtocol", true);
        defaultDecodingKind.addElement("supportDevicePersonDetect", true);
        defaultDecodingKind.addElement("supportAudioCodectype", true);
        defaultDecodingKind.addElement("supportDeviceCall", true);
        defaultDecodingKind.addElement("supportMechanicalDingDong", true);
        defaultDecodingKind.addElement("supportChargeAutoPowerOn", true);
        defaultDecodingKind.addElement("supportPirSliceReport", true);
        defaultDecodingKind.addElement("deviceSupportLanguage", true);
        defaultDecodingKind.addElement("antiflickerSupport", true);
        defaultDecodingKind.addElement("quantityCharge", true);
        defaultDecodingKind.addElement("supportDoorBellRingKey", true);
        defaultDecodingKind.addElement("batteryCode", true);
        defaultDecodingKind.addElement("voltameterType", true);
        defaultDecodingKind.addElement("supportGoogleStorage", true);
        defaultDecodingKind.addElement("supportCos", true);
        defaultDecodingKind.addElement("supportOci", true);
        defaultDecodingKind.addElement("canRotate", true);
        defaultDecodingKind.addElement("supportMotionTrack", true);
        defaultDecodingKind.addElement("supportFrequency", true);
        defaultDecodingKind.addElement("antiDisassemblyAlarm", true);
        defaultDecodingKind.addElement("supportOtaAutoUpgrade", true);
        // Assigned only after every element has been added, so the static field never holds a
        // partly built descriptor.
        descriptor = defaultDecodingKind;
    }

    /**
     * Writes a SdcardInfo as one structure, element by element in index order 0 to 42, choosing
     * for each whether to write it from the format's default policy and the field's current value.
     */
    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for anything that is not a SdcardInfo, and getClass
        // on the next line throws NullPointerException for a null value before any output is
        // started.
        SdcardInfo value = (SdcardInfo) obj;
        value.getClass();
        // All 43 fields are copied into locals first, in reverse element order; the writes below
        // then run in element order 0 to 42.
        Boolean supportOtaAutoUpgrade = value.supportOtaAutoUpgrade;
        Integer antiDisassemblyAlarm = value.antiDisassemblyAlarm;
        Integer supportFrequency = value.supportFrequency;
        Integer supportMotionTrack = value.supportMotionTrack;
        Integer canRotate = value.canRotate;
        Boolean supportOci = value.supportOci;
        Boolean supportCos = value.supportCos;
        Boolean supportGoogleStorage = value.supportGoogleStorage;
        Integer voltameterType = value.voltameterType;
        String batteryCode = value.batteryCode;
        List supportDoorBellRingKey = value.supportDoorBellRingKey;
        Integer quantityCharge = value.quantityCharge;
        Integer antiflickerSupport = value.antiflickerSupport;
        List deviceSupportLanguage = value.deviceSupportLanguage;
        Integer supportPirSliceReport = value.supportPirSliceReport;
        Integer supportChargeAutoPowerOn = value.supportChargeAutoPowerOn;
        Boolean supportMechanicalDingDong = value.supportMechanicalDingDong;
        Integer supportDeviceCall = value.supportDeviceCall;
        String supportAudioCodectype = value.supportAudioCodectype;
        Integer supportDevicePersonDetect = value.supportDevicePersonDetect;
        String supportKeepAliveProtocol = value.supportKeepAliveProtocol;
        Integer supportCanStandby = value.supportCanStandby;
        String supportStreamProtocol = value.supportStreamProtocol;
        Boolean supportResetVoltameter = value.supportResetVoltameter;
        Integer supportPirCooldown = value.supportPirCooldown;
        Integer supportChangeCodec = value.supportChangeCodec;
        Integer supportAlexaWebrtc = value.supportAlexaWebrtc;
        Integer p2pConnMgtStrategy = value.p2pConnMgtStrategy;
        Integer deviceDormancySupport = value.deviceDormancySupport;
        Integer supportCryDetect = value.supportCryDetect;
        Boolean killKeepAlive = value.killKeepAlive;
        Integer postMotionDetectResult = value.postMotionDetectResult;
        Integer supportAlarmWhenRemoveToggle = value.supportAlarmWhenRemoveToggle;
        Integer supportLiveSpeakerVolume = value.supportLiveSpeakerVolume;
        Integer supportRecordingAudioToggle = value.supportRecordingAudioToggle;
        Integer supportLiveAudioToggle = value.supportLiveAudioToggle;
        Integer supportAlarmVolume = value.supportAlarmVolume;
        Integer supportVoiceVolume = value.supportVoiceVolume;
        Integer supportRecLamp = value.supportRecLamp;
        Integer supportWebrtc = value.supportWebrtc;
        Boolean deviceSupportMirrorFlip = value.deviceSupportMirrorFlip;
        Boolean deviceSupportAlarm = value.deviceSupportAlarm;
        List deviceSupportResolution = value.deviceSupportResolution;
        SerialDescriptor serialDesc = descriptor;
        // Every element write below must happen on this CompositeEncoder between beginStructure
        // and the endStructure call at the end of the method.
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        // Serializers for the three list elements 0, 29 and 32 come from this shared lazy array on
        // SdcardInfo, read at the same position as the element index.
        Lazy[] lazyArr = SdcardInfo.lazySerializers;
        // Elements still holding their default value are skipped unless the format asks for defaults.
        boolean shouldEncodeMandatory = output.shouldEncodeElementDefault(serialDesc, 0);
        EmptyList emptyList = EmptyList.INSTANCE;
        // Element 0 counts as default when it equals the empty list: an empty list is left out,
        // while a null list is written as null because areEqual(null, EmptyList) is false.
        if (shouldEncodeMandatory || !Intrinsics.areEqual(deviceSupportResolution, emptyList)) {
            output.encodeNullableSerializableElement(serialDesc, 0, (KSerializer) lazyArr[0].getValue(), deviceSupportResolution);
        }
        // Booleans at 1, 2, 12, 19 and 42 treat false as the default: false is skipped, true or
        // null is written; for example deviceSupportAlarm = null gives areEqual(null, false) =
        // false, so the null is encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 1) || !Intrinsics.areEqual(deviceSupportAlarm, false)) {
            output.encodeNullableSerializableElement(serialDesc, 1, BooleanSerializer.INSTANCE, deviceSupportAlarm);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 2) || !Intrinsics.areEqual(deviceSupportMirrorFlip, false)) {
            output.encodeNullableSerializableElement(serialDesc, 2, BooleanSerializer.INSTANCE, deviceSupportMirrorFlip);
        }
        // Int and String elements, starting here with 3 through 11, use null as the default and
        // are written only when set, so an Integer 0 or an empty String is still encoded.
        if (output.shouldEncodeElementDefault(serialDesc, 3) || supportWebrtc != null) {
            output.encodeNullableSerializableElement(serialDesc, 3, IntSerializer.INSTANCE, supportWebrtc);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 4) || supportRecLamp != null) {
            output.encodeNullableSerializableElement(serialDesc, 4, IntSerializer.INSTANCE, supportRecLamp);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 5) || supportVoiceVolume != null) {
            output.encodeNullableSerializableElement(serialDesc, 5, IntSerializer.INSTANCE, supportVoiceVolume);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 6) || supportAlarmVolume != null) {
            output.encodeNullableSerializableElement(serialDesc, 6, IntSerializer.INSTANCE, supportAlarmVolume);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 7) || supportLiveAudioToggle != null) {
            output.encodeNullableSerializableElement(serialDesc, 7, IntSerializer.INSTANCE, supportLiveAudioToggle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 8) || supportRecordingAudioToggle != null) {
            output.encodeNullableSerializableElement(serialDesc, 8, IntSerializer.INSTANCE, supportRecordingAudioToggle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 9) || supportLiveSpeakerVolume != null) {
            output.encodeNullableSerializableElement(serialDesc, 9, IntSerializer.INSTANCE, supportLiveSpeakerVolume);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 10) || supportAlarmWhenRemoveToggle != null) {
            output.encodeNullableSerializableElement(serialDesc, 10, IntSerializer.INSTANCE, supportAlarmWhenRemoveToggle);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 11) || postMotionDetectResult != null) {
            output.encodeNullableSerializableElement(serialDesc, 11, IntSerializer.INSTANCE, postMotionDetectResult);
        }
        // Element 12 switches back to the false default of elements 1 and 2, so killKeepAlive =
        // false is omitted from the output.
        if (output.shouldEncodeElementDefault(serialDesc, 12) || !Intrinsics.areEqual(killKeepAlive, false)) {
            output.encodeNullableSerializableElement(serialDesc, 12, BooleanSerializer.INSTANCE, killKeepAlive);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 13) || supportCryDetect != null) {
            output.encodeNullableSerializableElement(serialDesc, 13, IntSerializer.INSTANCE, supportCryDetect);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 14) || deviceDormancySupport != null) {
            output.encodeNullableSerializableElement(serialDesc, 14, IntSerializer.INSTANCE, deviceDormancySupport);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 15) || p2pConnMgtStrategy != null) {
            output.encodeNullableSerializableElement(serialDesc, 15, IntSerializer.INSTANCE, p2pConnMgtStrategy);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 16) || supportAlexaWebrtc != null) {
            output.encodeNullableSerializableElement(serialDesc, 16, IntSerializer.INSTANCE, supportAlexaWebrtc);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 17) || supportChangeCodec != null) {
            output.encodeNullableSerializableElement(serialDesc, 17, IntSerializer.INSTANCE, supportChangeCodec);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 18) || supportPirCooldown != null) {
            output.encodeNullableSerializableElement(serialDesc, 18, IntSerializer.INSTANCE, supportPirCooldown);
        }
        // Element 19 also uses the false default, unlike the neighbouring Int elements that use
        // null.
        if (output.shouldEncodeElementDefault(serialDesc, 19) || !Intrinsics.areEqual(supportResetVoltameter, false)) {
            output.encodeNullableSerializableElement(serialDesc, 19, BooleanSerializer.INSTANCE, supportResetVoltameter);
        }
        // String elements 20, 22, 24 and 33 use the null default like the Int elements, with
        // StringSerializer as their value serializer.
        if (output.shouldEncodeElementDefault(serialDesc, 20) || supportStreamProtocol != null) {
            output.encodeNullableSerializableElement(serialDesc, 20, StringSerializer.INSTANCE, supportStreamProtocol);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 21) || supportCanStandby != null) {
            output.encodeNullableSerializableElement(serialDesc, 21, IntSerializer.INSTANCE, supportCanStandby);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 22) || supportKeepAliveProtocol != null) {
            output.encodeNullableSerializableElement(serialDesc, 22, StringSerializer.INSTANCE, supportKeepAliveProtocol);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 23) || supportDevicePersonDetect != null) {
            output.encodeNullableSerializableElement(serialDesc, 23, IntSerializer.INSTANCE, supportDevicePersonDetect);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 24) || supportAudioCodectype != null) {
            output.encodeNullableSerializableElement(serialDesc, 24, StringSerializer.INSTANCE, supportAudioCodectype);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 25) || supportDeviceCall != null) {
            output.encodeNullableSerializableElement(serialDesc, 25, IntSerializer.INSTANCE, supportDeviceCall);
        }
        // Element 26 is a Boolean, but unlike 1, 2, 12, 19 and 42 its default check is null, so
        // false is written here and only null is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 26) || supportMechanicalDingDong != null) {
            output.encodeNullableSerializableElement(serialDesc, 26, BooleanSerializer.INSTANCE, supportMechanicalDingDong);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 27) || supportChargeAutoPowerOn != null) {
            output.encodeNullableSerializableElement(serialDesc, 27, IntSerializer.INSTANCE, supportChargeAutoPowerOn);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 28) || supportPirSliceReport != null) {
            output.encodeNullableSerializableElement(serialDesc, 28, IntSerializer.INSTANCE, supportPirSliceReport);
        }
        // Element 29 uses the same empty-list default as element 0, with the list serializer
        // stored at lazy position 29.
        if (output.shouldEncodeElementDefault(serialDesc, 29) || !Intrinsics.areEqual(deviceSupportLanguage, emptyList)) {
            output.encodeNullableSerializableElement(serialDesc, 29, (KSerializer) lazyArr[29].getValue(), deviceSupportLanguage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 30) || antiflickerSupport != null) {
            output.encodeNullableSerializableElement(serialDesc, 30, IntSerializer.INSTANCE, antiflickerSupport);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 31) || quantityCharge != null) {
            output.encodeNullableSerializableElement(serialDesc, 31, IntSerializer.INSTANCE, quantityCharge);
        }
        // Element 32 is a list, yet its default check is null rather than the empty list, so an
        // empty list is encoded and only null is skipped.
        if (output.shouldEncodeElementDefault(serialDesc, 32) || supportDoorBellRingKey != null) {
            output.encodeNullableSerializableElement(serialDesc, 32, (KSerializer) lazyArr[32].getValue(), supportDoorBellRingKey);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 33) || batteryCode != null) {
            output.encodeNullableSerializableElement(serialDesc, 33, StringSerializer.INSTANCE, batteryCode);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 34) || voltameterType != null) {
            output.encodeNullableSerializableElement(serialDesc, 34, IntSerializer.INSTANCE, voltameterType);
        }
        // Booleans 35 to 37 also default to null, so an explicit false is written; only element 42
        // below returns to the false default.
        if (output.shouldEncodeElementDefault(serialDesc, 35) || supportGoogleStorage != null) {
            output.encodeNullableSerializableElement(serialDesc, 35, BooleanSerializer.INSTANCE, supportGoogleStorage);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 36) || supportCos != null) {
            output.encodeNullableSerializableElement(serialDesc, 36, BooleanSerializer.INSTANCE, supportCos);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 37) || supportOci != null) {
            output.encodeNullableSerializableElement(serialDesc, 37, BooleanSerializer.INSTANCE, supportOci);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 38) || canRotate != null) {
            output.encodeNullableSerializableElement(serialDesc, 38, IntSerializer.INSTANCE, canRotate);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 39) || supportMotionTrack != null) {
            output.encodeNullableSerializableElement(serialDesc, 39, IntSerializer.INSTANCE, supportMotionTrack);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 40) || supportFrequency != null) {
            output.encodeNullableSerializableElement(serialDesc, 40, IntSerializer.INSTANCE, supportFrequency);
        }
        if (output.shouldEncodeElementDefault(serialDesc, 41) || antiDisassemblyAlarm != null) {
            output.encodeNullableSerializableElement(serialDesc, 41, IntSerializer.INSTANCE, antiDisassemblyAlarm);
        }
        // Last element, index 42; it is written when true or null, and skipped when false unless
        // defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 42) || !Intrinsics.areEqual(supportOtaAutoUpgrade, false)) {
            output.encodeNullableSerializableElement(serialDesc, 42, BooleanSerializer.INSTANCE, supportOtaAutoUpgrade);
        }
        // Must follow the last element write to pair with beginStructure.
        output.endStructure(serialDesc);
    }

    /**
     * Returns one serializer per element in descriptor order; position i here must describe the
     * same field and type as index i in serialize and deserialize.
     */
    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazyArr = SdcardInfo.lazySerializers;
        // Every entry is wrapped by getNullable because each field can hold null; positions 0, 29
        // and 32 resolve the lazy list serializers, and the remaining entries are nullable Int,
        // Boolean or String serializers matching the types written in serialize.
        return new KSerializer[]{BuiltinSerializersKt.getNullable((KSerializer) lazyArr[0].getValue()), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[29].getValue()), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable((KSerializer) lazyArr[32].getValue()), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE)};
    }

    /**
     * Reads one structure in whatever element order the format delivers, collects each value in a
     * typed local, tracks which indices arrived, and builds the SdcardInfo only after the
     * structure is closed.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        // Every decode call below must happen on this CompositeDecoder between beginStructure and
        // endStructure.
        CompositeDecoder input = decoder.beginStructure(descriptor2);
        Lazy[] lazyArr = SdcardInfo.lazySerializers;
        // One local per element, all starting at null; an element missing from the input stays
        // null here and its presence bit stays clear.
        List list = null;
        Boolean bool = null;
        Boolean bool2 = null;
        Integer num = null;
        Integer num2 = null;
        Integer num3 = null;
        Integer num4 = null;
        Integer num5 = null;
        Integer num6 = null;
        Integer num7 = null;
        Integer num8 = null;
        Integer num9 = null;
        Boolean bool3 = null;
        Integer num10 = null;
        Integer num11 = null;
        Integer num12 = null;
        Integer num13 = null;
        Integer num14 = null;
        Integer num15 = null;
        Boolean bool4 = null;
        String str = null;
        Integer num16 = null;
        String str2 = null;
        Integer num17 = null;
        String str3 = null;
        Integer num18 = null;
        Boolean bool5 = null;
        Integer num19 = null;
        Integer num20 = null;
        List list2 = null;
        Integer num21 = null;
        Integer num22 = null;
        List list3 = null;
        String str4 = null;
        Integer num23 = null;
        Boolean bool6 = null;
        Boolean bool7 = null;
        Boolean bool8 = null;
        Integer num24 = null;
        Integer num25 = null;
        Integer num26 = null;
        Integer num27 = null;
        Boolean bool9 = null;
        // Loop flag, cleared only when decodeElementIndex reports that no elements remain.
        boolean z = true;
        // Presence bits: i2 covers elements 0-31, i3 covers elements 32-42.
        int i2 = 0;
        int i3 = 0;
        while (z) {
            // The returned index selects which local and which presence bit to update; indices are
            // the descriptor positions fixed in the static block.
            int decodeElementIndex = input.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                // -1 is the library's end-of-structure signal and is the only normal way out of
                // the loop.
                case -1:
                    z = false;
                    break;
                case 0:
                    // The value decoded so far is passed as the previous-value argument and the
                    // result replaces the local; bit 0 (value 1) of i2 then marks element 0 as
                    // seen.
                    list = (List) input.decodeNullableSerializableElement(descriptor2, 0, (KSerializer) lazyArr[0].getValue(), list);
                    i2 |= 1;
                    break;
                case 1:
                    // For elements below 32 the bit set is 1 << index: element 1 sets 2, element 2
                    // sets 4, and so on.
                    bool = (Boolean) input.decodeNullableSerializableElement(descriptor2, 1, BooleanSerializer.INSTANCE, bool);
                    i2 |= 2;
                    break;
                case 2:
                    bool2 = (Boolean) input.decodeNullableSerializableElement(descriptor2, 2, BooleanSerializer.INSTANCE, bool2);
                    i2 |= 4;
                    break;
                case 3:
                    num = (Integer) input.decodeNullableSerializableElement(descriptor2, 3, IntSerializer.INSTANCE, num);
                    i2 |= 8;
                    break;
                case 4:
                    num2 = (Integer) input.decodeNullableSerializableElement(descriptor2, 4, IntSerializer.INSTANCE, num2);
                    i2 |= 16;
                    break;
                case 5:
                    num3 = (Integer) input.decodeNullableSerializableElement(descriptor2, 5, IntSerializer.INSTANCE, num3);
                    i2 |= 32;
                    break;
                case 6:
                    num4 = (Integer) input.decodeNullableSerializableElement(descriptor2, 6, IntSerializer.INSTANCE, num4);
                    i2 |= 64;
                    break;
                case 7:
                    num5 = (Integer) input.decodeNullableSerializableElement(descriptor2, 7, IntSerializer.INSTANCE, num5);
                    i2 |= 128;
                    break;
                case 8:
                    num6 = (Integer) input.decodeNullableSerializableElement(descriptor2, 8, IntSerializer.INSTANCE, num6);
                    i2 |= 256;
                    break;
                case 9:
                    num7 = (Integer) input.decodeNullableSerializableElement(descriptor2, 9, IntSerializer.INSTANCE, num7);
                    i2 |= 512;
                    break;
                case 10:
                    num8 = (Integer) input.decodeNullableSerializableElement(descriptor2, 10, IntSerializer.INSTANCE, num8);
                    // Worked example: element 10 sets 1 << 10 = 1024, so input holding only
                    // elements 0 and 10 leaves i2 = 1025.
                    i2 |= 1024;
                    break;
                case 11:
                    num9 = (Integer) input.decodeNullableSerializableElement(descriptor2, 11, IntSerializer.INSTANCE, num9);
                    i2 |= 2048;
                    break;
                case 12:
                    bool3 = (Boolean) input.decodeNullableSerializableElement(descriptor2, 12, BooleanSerializer.INSTANCE, bool3);
                    i2 |= 4096;
                    break;
                case 13:
                    num10 = (Integer) input.decodeNullableSerializableElement(descriptor2, 13, IntSerializer.INSTANCE, num10);
                    i2 |= 8192;
                    break;
                case 14:
                    num11 = (Integer) input.decodeNullableSerializableElement(descriptor2, 14, IntSerializer.INSTANCE, num11);
                    i2 |= 16384;
                    break;
                case 15:
                    num12 = (Integer) input.decodeNullableSerializableElement(descriptor2, 15, IntSerializer.INSTANCE, num12);
                    i2 |= 32768;
                    break;
                case 16:
                    num13 = (Integer) input.decodeNullableSerializableElement(descriptor2, 16, IntSerializer.INSTANCE, num13);
                    i2 |= 65536;
                    break;
                case 17:
                    num14 = (Integer) input.decodeNullableSerializableElement(descriptor2, 17, IntSerializer.INSTANCE, num14);
                    i2 |= 131072;
                    break;
                case 18:
                    num15 = (Integer) input.decodeNullableSerializableElement(descriptor2, 18, IntSerializer.INSTANCE, num15);
                    i2 |= 262144;
                    break;
                case 19:
                    bool4 = (Boolean) input.decodeNullableSerializableElement(descriptor2, 19, BooleanSerializer.INSTANCE, bool4);
                    i2 |= 524288;
                    break;
                case 20:
                    // String elements are decoded with StringSerializer and set their bit the same
                    // way; element 20 sets 1 << 20 = 1048576.
                    str = (String) input.decodeNullableSerializableElement(descriptor2, 20, StringSerializer.INSTANCE, str);
                    i2 |= 1048576;
                    break;
                case 21:
                    num16 = (Integer) input.decodeNullableSerializableElement(descriptor2, 21, IntSerializer.INSTANCE, num16);
                    i2 |= 2097152;
                    break;
                case 22:
                    str2 = (String) input.decodeNullableSerializableElement(descriptor2, 22, StringSerializer.INSTANCE, str2);
                    i2 |= 4194304;
                    break;
                case 23:
                    num17 = (Integer) input.decodeNullableSerializableElement(descriptor2, 23, IntSerializer.INSTANCE, num17);
                    i2 |= 8388608;
                    break;
                case 24:
                    str3 = (String) input.decodeNullableSerializableElement(descriptor2, 24, StringSerializer.INSTANCE, str3);
                    i2 |= 16777216;
                    break;
                case 25:
                    num18 = (Integer) input.decodeNullableSerializableElement(descriptor2, 25, IntSerializer.INSTANCE, num18);
                    i2 |= 33554432;
                    break;
                case 26:
                    bool5 = (Boolean) input.decodeNullableSerializableElement(descriptor2, 26, BooleanSerializer.INSTANCE, bool5);
                    i2 |= 67108864;
                    break;
                case 27:
                    num19 = (Integer) input.decodeNullableSerializableElement(descriptor2, 27, IntSerializer.INSTANCE, num19);
                    i2 |= 134217728;
                    break;
                case 28:
                    num20 = (Integer) input.decodeNullableSerializableElement(descriptor2, 28, IntSerializer.INSTANCE, num20);
                    i2 |= 268435456;
                    break;
                case 29:
                    // The list at element 29 uses the same lazy serializer position as serialize,
                    // and sets 1 << 29 = 536870912.
                    list2 = (List) input.decodeNullableSerializableElement(descriptor2, 29, (KSerializer) lazyArr[29].getValue(), list2);
                    i2 |= 536870912;
                    break;
                case 30:
                    num21 = (Integer) input.decodeNullableSerializableElement(descriptor2, 30, IntSerializer.INSTANCE, num21);
                    i2 |= 1073741824;
                    break;
                case 31:
                    num22 = (Integer) input.decodeNullableSerializableElement(descriptor2, 31, IntSerializer.INSTANCE, num22);
                    // Bit 31 is the sign bit of i2, so element 31 ORs in Integer.MIN_VALUE (1 <<
                    // 31), which makes i2 negative whenever element 31 was read.
                    i2 |= Integer.MIN_VALUE;
                    break;
                case 32:
                    list3 = (List) input.decodeNullableSerializableElement(descriptor2, 32, (KSerializer) lazyArr[32].getValue(), list3);
                    // From element 32 on, bits go into i3 at position index minus 32: element 32
                    // sets 1, element 40 sets 1 << 8 = 256, element 42 sets 1024.
                    i3 |= 1;
                    break;
                case 33:
                    str4 = (String) input.decodeNullableSerializableElement(descriptor2, 33, StringSerializer.INSTANCE, str4);
                    i3 |= 2;
                    break;
                case 34:
                    num23 = (Integer) input.decodeNullableSerializableElement(descriptor2, 34, IntSerializer.INSTANCE, num23);
                    i3 |= 4;
                    break;
                case 35:
                    bool6 = (Boolean) input.decodeNullableSerializableElement(descriptor2, 35, BooleanSerializer.INSTANCE, bool6);
                    i3 |= 8;
                    break;
                case 36:
                    bool7 = (Boolean) input.decodeNullableSerializableElement(descriptor2, 36, BooleanSerializer.INSTANCE, bool7);
                    i3 |= 16;
                    break;
                case 37:
                    bool8 = (Boolean) input.decodeNullableSerializableElement(descriptor2, 37, BooleanSerializer.INSTANCE, bool8);
                    i3 |= 32;
                    break;
                case 38:
                    num24 = (Integer) input.decodeNullableSerializableElement(descriptor2, 38, IntSerializer.INSTANCE, num24);
                    i3 |= 64;
                    break;
                case 39:
                    num25 = (Integer) input.decodeNullableSerializableElement(descriptor2, 39, IntSerializer.INSTANCE, num25);
                    i3 |= 128;
                    break;
                case 40:
                    num26 = (Integer) input.decodeNullableSerializableElement(descriptor2, 40, IntSerializer.INSTANCE, num26);
                    i3 |= 256;
                    break;
                case 41:
                    num27 = (Integer) input.decodeNullableSerializableElement(descriptor2, 41, IntSerializer.INSTANCE, num27);
                    i3 |= 512;
                    break;
                case 42:
                    bool9 = (Boolean) input.decodeNullableSerializableElement(descriptor2, 42, BooleanSerializer.INSTANCE, bool9);
                    i3 |= 1024;
                    break;
                default:
                    // Any index other than -1 and 0 to 42 stops decoding with
                    // UnknownFieldException carrying that index; endStructure and the constructor
                    // are then not reached.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // Runs only after the loop sees -1, pairing with beginStructure before the result is
        // built.
        input.endStructure(descriptor2);
        // Passes i2 and i3 first, then all 43 values in element order; if every element arrived,
        // i2 is -1 (all 32 bits set) and i3 is 2047 (11 bits set).
        return new SdcardInfo(i2, i3, list, bool, bool2, num, num2, num3, num4, num5, num6, num7, num8, num9, bool3, num10, num11, num12, num13, num14, num15, bool4, str, num16, str2, num17, str3, num18, bool5, num19, num20, list2, num21, num22, list3, str4, num23, bool6, bool7, bool8, num24, num25, num26, num27, bool9);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the same static descriptor that serialize and deserialize use, so callers see
        // the element layout fixed in the static block.
        return descriptor;
    }
}
