/*
 * Converts A4xFixedAttributes objects to and from any kotlinx.serialization format as a structure
 * of 58 nullable elements, each a String, Int or Boolean. The static descriptor fixes each
 * element's name and index. serialize writes every element in index order, and childSerializers
 * reports their nullable serializers in that same order. deserialize reads elements in whatever
 * order the decoder gives, records which ones arrived in two bit masks, and passes the masks and
 * the 58 values to the A4xFixedAttributes constructor. Adding, removing or reordering an element
 * means changing the descriptor, all three methods and that constructor together, since they agree
 * only by position.
 */
package unnamed;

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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

/**
 * All per-call state lives in method locals; the only fields are the static INSTANCE and
 * descriptor.
 */
public final class A4xFixedAttributesSerializer
implements GeneratedSerializer {
    /**
     * Must stay above the static block: static initializers run in textual order, so INSTANCE is
     * already assigned when the block passes it to the descriptor; placed below the block, the
     * descriptor would receive null.
     */
    public static final A4xFixedAttributesSerializer INSTANCE = new A4xFixedAttributesSerializer();
    /**
     * Shared by every call; built once in the static block below and not reassigned after it.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The first argument is the serial name formats may report for this type, and the second
        // lets the descriptor reach this serializer's child serializers. The 58 is the element
        // count, which must equal the number of addElement calls below and the highest switch case
        // in deserialize plus one.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xFixedAttributes", INSTANCE, 58);
        // Each addElement assigns the next index, starting at 0 for userSn, and the name is the
        // key that formats such as JSON read and write; the false argument marks the element as
        // not optional.
        pluginGeneratedSerialDescriptor.addElement("userSn", false);
        pluginGeneratedSerialDescriptor.addElement("modelNo", false);
        pluginGeneratedSerialDescriptor.addElement("displayModelNo", false);
        // modelCategory, index 3, is the first Integer element; element types are not set here but
        // by the serializers the methods below pass for each index.
        pluginGeneratedSerialDescriptor.addElement("modelCategory", false);
        pluginGeneratedSerialDescriptor.addElement("canStandBy", false);
        // quantityCharge, index 5, is the first Boolean element.
        pluginGeneratedSerialDescriptor.addElement("quantityCharge", false);
        pluginGeneratedSerialDescriptor.addElement("macAddress", false);
        pluginGeneratedSerialDescriptor.addElement("wiredMacAddress", false);
        pluginGeneratedSerialDescriptor.addElement("icon", false);
        pluginGeneratedSerialDescriptor.addElement("smallIcon", false);
        pluginGeneratedSerialDescriptor.addElement("supportOtaAutoUpgrade", false);
        pluginGeneratedSerialDescriptor.addElement("activatedTime", false);
        pluginGeneratedSerialDescriptor.addElement("activated", false);
        pluginGeneratedSerialDescriptor.addElement("role", false);
        pluginGeneratedSerialDescriptor.addElement("roleName", false);
        pluginGeneratedSerialDescriptor.addElement("customerId", false);
        pluginGeneratedSerialDescriptor.addElement("enableLiveChat", false);
        pluginGeneratedSerialDescriptor.addElement("deviceSupportAlarm", false);
        pluginGeneratedSerialDescriptor.addElement("supportWebrtc", false);
        pluginGeneratedSerialDescriptor.addElement("supportRecLamp", false);
        pluginGeneratedSerialDescriptor.addElement("supportVoiceVolume", false);
        pluginGeneratedSerialDescriptor.addElement("supportAlarmVolume", false);
        pluginGeneratedSerialDescriptor.addElement("supportLiveAudioToggle", false);
        pluginGeneratedSerialDescriptor.addElement("supportRecordingAudioToggle", false);
        pluginGeneratedSerialDescriptor.addElement("supportLiveSpeakerVolume", false);
        pluginGeneratedSerialDescriptor.addElement("supportAlarmWhenRemoveToggle", false);
        // p2pConnMgtStrategy is index 26 and, like every index from 18 to 27, holds a nullable
        // Integer.
        pluginGeneratedSerialDescriptor.addElement("p2pConnMgtStrategy", false);
        pluginGeneratedSerialDescriptor.addElement("supportAlexaWebrtc", false);
        pluginGeneratedSerialDescriptor.addElement("resetVolSupport", false);
        pluginGeneratedSerialDescriptor.addElement("supportResetVoltameter", false);
        pluginGeneratedSerialDescriptor.addElement("supportKeepAliveProtocol", false);
        // supportDeviceCall gets index 31, the last element tracked in the first seen mask during
        // decoding.
        pluginGeneratedSerialDescriptor.addElement("supportDeviceCall", false);
        // supportChargeAutoPowerOn gets index 32, so its presence is recorded in the second mask,
        // starting again from bit 0.
        pluginGeneratedSerialDescriptor.addElement("supportChargeAutoPowerOn", false);
        pluginGeneratedSerialDescriptor.addElement("canRotate", false);
        pluginGeneratedSerialDescriptor.addElement("supportMotionTrack", false);
        pluginGeneratedSerialDescriptor.addElement("supportFrequency", false);
        pluginGeneratedSerialDescriptor.addElement("antiDisassemblyAlarm", false);
        pluginGeneratedSerialDescriptor.addElement("supportDoorbellPressNotifySwitch", false);
        pluginGeneratedSerialDescriptor.addElement("isShield", false);
        pluginGeneratedSerialDescriptor.addElement("supportWifiPowerLevel", false);
        pluginGeneratedSerialDescriptor.addElement("supportNetTest", false);
        pluginGeneratedSerialDescriptor.addElement("supportLocalVideoLookBack", false);
        // localVideoStorageType is index 42, a lone Integer between runs of Booleans.
        pluginGeneratedSerialDescriptor.addElement("localVideoStorageType", false);
        pluginGeneratedSerialDescriptor.addElement("mechanicalDingDongDurationRange", false);
        pluginGeneratedSerialDescriptor.addElement("supportSdCardFormat", false);
        pluginGeneratedSerialDescriptor.addElement("supportNightVisionSwitch", false);
        pluginGeneratedSerialDescriptor.addElement("nightVisionSensitivityOptions", false);
        pluginGeneratedSerialDescriptor.addElement("nightVisionModeOptions", false);
        // alarmVolumeRange is index 48 and holds a String; decoding records it in seen1 as bit 16.
        pluginGeneratedSerialDescriptor.addElement("alarmVolumeRange", false);
        pluginGeneratedSerialDescriptor.addElement("voiceVolumeRange", false);
        pluginGeneratedSerialDescriptor.addElement("supportWhiteLight", false);
        pluginGeneratedSerialDescriptor.addElement("supportAlarmFlashLight", false);
        pluginGeneratedSerialDescriptor.addElement("supportRotateCalibration", false);
        pluginGeneratedSerialDescriptor.addElement("supportUnlimitedWebsocket", false);
        pluginGeneratedSerialDescriptor.addElement("supportIndoor", false);
        pluginGeneratedSerialDescriptor.addElement("supportStarlightSensor", false);
        pluginGeneratedSerialDescriptor.addElement("supportPirAi", false);
        // supportMagicPix is index 57, the last of the 58 elements.
        pluginGeneratedSerialDescriptor.addElement("supportMagicPix", false);
        // The static field is assigned only after every element has been added.
        descriptor = pluginGeneratedSerialDescriptor;
    }

    /**
     * Writes one structure whose elements appear in index order from 0 to 57; every element call
     * must stay between beginStructure and endStructure.
     */
    @Override
    public final void serialize(Encoder encoder, Object object) {
        // The cast runs before anything is written, so passing any other type fails with
        // ClassCastException and leaves the encoder untouched.
        A4xFixedAttributes a4xFixedAttributes = (A4xFixedAttributes) object;
        // Local alias of the static descriptor, passed to every encoder call so the format can
        // pair each index with its name.
        SerialDescriptor descriptor = A4xFixedAttributesSerializer.descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(descriptor);
        // The three built-in serializer singletons are fetched once each and reused for every
        // element of their type.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Every element goes through encodeNullableSerializableElement with no
        // shouldEncodeElementDefault check, so each of the 58 values, null ones included, is
        // handed to the encoder. The serializer passed must match the element's type in
        // childSerializers.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 0, stringSerializer, a4xFixedAttributes.userSn);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 1, stringSerializer, a4xFixedAttributes.modelNo);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 2, stringSerializer, a4xFixedAttributes.displayModelNo);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(descriptor, 3, intSerializer, a4xFixedAttributes.modelCategory);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 4, intSerializer, a4xFixedAttributes.canStandBy);
        // Booleans use this serializer, first needed for quantityCharge at index 5.
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        compositeEncoder.encodeNullableSerializableElement(descriptor, 5, booleanSerializer, a4xFixedAttributes.quantityCharge);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 6, stringSerializer, a4xFixedAttributes.macAddress);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 7, stringSerializer, a4xFixedAttributes.wiredMacAddress);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 8, stringSerializer, a4xFixedAttributes.icon);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 9, stringSerializer, a4xFixedAttributes.smallIcon);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 10, booleanSerializer, a4xFixedAttributes.supportOtaAutoUpgrade);
        // activatedTime is carried as a nullable Integer, so its values are limited to the 32-bit
        // int range.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 11, intSerializer, a4xFixedAttributes.activatedTime);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 12, intSerializer, a4xFixedAttributes.activated);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 13, intSerializer, a4xFixedAttributes.role);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 14, stringSerializer, a4xFixedAttributes.roleName);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 15, stringSerializer, a4xFixedAttributes.customerId);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 16, booleanSerializer, a4xFixedAttributes.enableLiveChat);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 17, booleanSerializer, a4xFixedAttributes.deviceSupportAlarm);
        // Indices 18 through 27 are a run of ten Integers, all written with the same int
        // serializer; childSerializers lists the same run as two rows of five.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 18, intSerializer, a4xFixedAttributes.supportWebrtc);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 19, intSerializer, a4xFixedAttributes.supportRecLamp);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 20, intSerializer, a4xFixedAttributes.supportVoiceVolume);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 21, intSerializer, a4xFixedAttributes.supportAlarmVolume);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 22, intSerializer, a4xFixedAttributes.supportLiveAudioToggle);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 23, intSerializer, a4xFixedAttributes.supportRecordingAudioToggle);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 24, intSerializer, a4xFixedAttributes.supportLiveSpeakerVolume);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 25, intSerializer, a4xFixedAttributes.supportAlarmWhenRemoveToggle);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 26, intSerializer, a4xFixedAttributes.p2pConnMgtStrategy);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 27, intSerializer, a4xFixedAttributes.supportAlexaWebrtc);
        // Indices 28 and 29 switch back to Booleans, just before the lone String at index 30.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 28, booleanSerializer, a4xFixedAttributes.resetVolSupport);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 29, booleanSerializer, a4xFixedAttributes.supportResetVoltameter);
        // Index 30, supportKeepAliveProtocol, is a String although its neighbours are Booleans and
        // Integers; the string serializer here matches slot 30 in childSerializers and the String
        // cast in deserialize.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 30, stringSerializer, a4xFixedAttributes.supportKeepAliveProtocol);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 31, intSerializer, a4xFixedAttributes.supportDeviceCall);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 32, intSerializer, a4xFixedAttributes.supportChargeAutoPowerOn);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 33, intSerializer, a4xFixedAttributes.canRotate);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 34, intSerializer, a4xFixedAttributes.supportMotionTrack);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 35, intSerializer, a4xFixedAttributes.supportFrequency);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 36, intSerializer, a4xFixedAttributes.antiDisassemblyAlarm);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 37, booleanSerializer, a4xFixedAttributes.supportDoorbellPressNotifySwitch);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 38, booleanSerializer, a4xFixedAttributes.isShield);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 39, booleanSerializer, a4xFixedAttributes.supportWifiPowerLevel);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 40, booleanSerializer, a4xFixedAttributes.supportNetTest);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 41, booleanSerializer, a4xFixedAttributes.supportLocalVideoLookBack);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 42, intSerializer, a4xFixedAttributes.localVideoStorageType);
        // Index 43 is another lone String among Integer and Boolean neighbours, matching slot 43
        // in childSerializers.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 43, stringSerializer, a4xFixedAttributes.mechanicalDingDongDurationRange);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 44, booleanSerializer, a4xFixedAttributes.supportSdCardFormat);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 45, booleanSerializer, a4xFixedAttributes.supportNightVisionSwitch);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 46, stringSerializer, a4xFixedAttributes.nightVisionSensitivityOptions);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 47, stringSerializer, a4xFixedAttributes.nightVisionModeOptions);
        // Indices 46 to 49 are Strings and 50 to 57 are all Booleans, the same grouping as the
        // last rows of childSerializers.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 48, stringSerializer, a4xFixedAttributes.alarmVolumeRange);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 49, stringSerializer, a4xFixedAttributes.voiceVolumeRange);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 50, booleanSerializer, a4xFixedAttributes.supportWhiteLight);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 51, booleanSerializer, a4xFixedAttributes.supportAlarmFlashLight);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 52, booleanSerializer, a4xFixedAttributes.supportRotateCalibration);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 53, booleanSerializer, a4xFixedAttributes.supportUnlimitedWebsocket);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 54, booleanSerializer, a4xFixedAttributes.supportIndoor);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 55, booleanSerializer, a4xFixedAttributes.supportStarlightSensor);
        compositeEncoder.encodeNullableSerializableElement(descriptor, 56, booleanSerializer, a4xFixedAttributes.supportPirAi);
        // The last element, index 57; the descriptor was sized for exactly 58.
        compositeEncoder.encodeNullableSerializableElement(descriptor, 57, booleanSerializer, a4xFixedAttributes.supportMagicPix);
        // Ends the structure begun at the top; the format finishes its representation of the
        // object here.
        compositeEncoder.endStructure(descriptor);
    }

    /**
     * Returns one serializer per element in index order. Every entry is wrapped by getNullable
     * because every field may be null, and the descriptor, created with this serializer, reads
     * element types from this array.
     */
    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        BooleanSerializer booleanSerializer = BooleanSerializer.INSTANCE;
        // Slot layout by index: 0-2 String, 3-4 Int, 5 Boolean, 6-9 String, 10 Boolean, 11-13 Int,
        // 14-15 String, 16-17 Boolean, 18-27 Int, 28-29 Boolean, 30 String, 31-36 Int, 37-41
        // Boolean, 42 Int, 43 String, 44-45 Boolean, 46-49 String, 50-57 Boolean. That makes 58
        // entries, matching the serializers used in serialize and deserialize.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer),
                BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer), BuiltinSerializersKt.getNullable(booleanSerializer)};
    }

    /**
     * Reads elements until the decoder reports the end, accepting them in any order and in any
     * subset, and builds the object from whatever arrived; an element never seen keeps a null
     * value and a clear bit.
     */
    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = A4xFixedAttributesSerializer.descriptor;
        // Opens the structure; the composite decoder returned here supplies element indices and
        // values until endStructure below.
        CompositeDecoder compositeDecoder = decoder.beginStructure(descriptor);
        // Each field starts as null, so an element absent from the input reaches the constructor
        // as null. The order these locals are declared in has no effect; only the order of the
        // final constructor call matters.
        String alarmVolumeRange = null;
        String nightVisionModeOptions = null;
        String nightVisionSensitivityOptions = null;
        String voiceVolumeRange = null;
        Boolean supportNightVisionSwitch = null;
        Boolean supportRotateCalibration = null;
        // Bit mask for elements 32 to 57: element i sets bit i minus 32, so 26 of its 32 bits are
        // used.
        int seen1 = 0;
        Boolean supportWhiteLight = null;
        Boolean supportAlarmFlashLight = null;
        Boolean supportUnlimitedWebsocket = null;
        Boolean supportIndoor = null;
        Boolean supportStarlightSensor = null;
        Boolean supportPirAi = null;
        Boolean supportMagicPix = null;
        // Cleared only by the -1 case; every other path either stores a value and loops again or
        // throws.
        boolean decoding = true;
        String userSn = null;
        String modelNo = null;
        String displayModelNo = null;
        Integer modelCategory = null;
        Integer canStandBy = null;
        Boolean quantityCharge = null;
        String macAddress = null;
        String wiredMacAddress = null;
        String icon = null;
        String smallIcon = null;
        Boolean supportOtaAutoUpgrade = null;
        Integer activatedTime = null;
        Integer activated = null;
        Integer role = null;
        // Bit mask for elements 0 to 31: element i sets bit i, so all 32 bits are used.
        int seen0 = 0;
        String roleName = null;
        String customerId = null;
        Boolean enableLiveChat = null;
        Boolean deviceSupportAlarm = null;
        Integer supportWebrtc = null;
        Integer supportRecLamp = null;
        Integer supportVoiceVolume = null;
        Integer supportAlarmVolume = null;
        Integer supportLiveAudioToggle = null;
        Integer supportRecordingAudioToggle = null;
        Integer supportLiveSpeakerVolume = null;
        Integer supportAlarmWhenRemoveToggle = null;
        Integer p2pConnMgtStrategy = null;
        Integer supportAlexaWebrtc = null;
        Boolean resetVolSupport = null;
        Boolean supportResetVoltameter = null;
        String supportKeepAliveProtocol = null;
        Integer supportDeviceCall = null;
        Integer supportChargeAutoPowerOn = null;
        Integer canRotate = null;
        Integer supportMotionTrack = null;
        Integer supportFrequency = null;
        Integer antiDisassemblyAlarm = null;
        Boolean supportDoorbellPressNotifySwitch = null;
        Boolean isShield = null;
        Boolean supportWifiPowerLevel = null;
        Boolean supportNetTest = null;
        Boolean supportLocalVideoLookBack = null;
        Integer localVideoStorageType = null;
        String mechanicalDingDongDurationRange = null;
        Boolean supportSdCardFormat = null;
        // Formats may present elements in input order rather than index order, so the loop
        // dispatches on each index as it comes.
        while (decoding) {
            // Returns the next element's index, or -1 once the structure has no more elements.
            int index = compositeDecoder.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    // Ends the loop; the structure is then closed and the object built.
                    decoding = false;
                    break;
                case 0:
                    // The current value is passed as the previous value, so if a key appears twice
                    // the decoder gets the earlier result; with these String, Int and Boolean
                    // serializers the later value simply replaces it.
                    userSn = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, userSn);
                    // Index 0 sets bit 0, value 1, of seen0; the bit records presence even when
                    // the decoded value is null.
                    seen0 |= 1;
                    break;
                case 1:
                    modelNo = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, modelNo);
                    // Index 1 sets bit 1, value 2; a repeated key sets the same bit again, which
                    // leaves the mask unchanged.
                    seen0 |= 2;
                    break;
                case 2:
                    displayModelNo = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, displayModelNo);
                    seen0 |= 4;
                    break;
                case 3:
                    modelCategory = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 3, IntSerializer.INSTANCE, modelCategory);
                    // Index 3 sets 1 << 3, which is 8.
                    seen0 |= 8;
                    break;
                case 4:
                    canStandBy = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, canStandBy);
                    // Index 4 sets 1 << 4, which is 0x10; each case's constant is 1 shifted left
                    // by its index.
                    seen0 |= 0x10;
                    break;
                case 5:
                    quantityCharge = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, quantityCharge);
                    seen0 |= 0x20;
                    break;
                case 6:
                    macAddress = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, macAddress);
                    seen0 |= 0x40;
                    break;
                case 7:
                    wiredMacAddress = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, wiredMacAddress);
                    seen0 |= 0x80;
                    break;
                case 8:
                    icon = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, icon);
                    seen0 |= 0x100;
                    break;
                case 9:
                    smallIcon = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, smallIcon);
                    seen0 |= 0x200;
                    break;
                case 10:
                    supportOtaAutoUpgrade = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, supportOtaAutoUpgrade);
                    // Index 10 sets 1 << 10, written 0x400.
                    seen0 |= 0x400;
                    break;
                case 11:
                    activatedTime = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, activatedTime);
                    seen0 |= 0x800;
                    break;
                case 12:
                    activated = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, activated);
                    seen0 |= 0x1000;
                    break;
                case 13:
                    role = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 13, IntSerializer.INSTANCE, role);
                    seen0 |= 0x2000;
                    break;
                case 14:
                    roleName = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, roleName);
                    seen0 |= 0x4000;
                    break;
                case 15:
                    customerId = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 15, StringSerializer.INSTANCE, customerId);
                    seen0 |= 0x8000;
                    break;
                case 16:
                    enableLiveChat = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 16, BooleanSerializer.INSTANCE, enableLiveChat);
                    seen0 |= 0x10000;
                    break;
                case 17:
                    deviceSupportAlarm = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 17, BooleanSerializer.INSTANCE, deviceSupportAlarm);
                    seen0 |= 0x20000;
                    break;
                case 18:
                    supportWebrtc = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, supportWebrtc);
                    // Index 18 gives 1 << 18, which is 0x40000.
                    seen0 |= 0x40000;
                    break;
                case 19:
                    supportRecLamp = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, supportRecLamp);
                    seen0 |= 0x80000;
                    break;
                case 20:
                    supportVoiceVolume = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, supportVoiceVolume);
                    seen0 |= 0x100000;
                    break;
                case 21:
                    supportAlarmVolume = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, supportAlarmVolume);
                    seen0 |= 0x200000;
                    break;
                case 22:
                    supportLiveAudioToggle = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 22, IntSerializer.INSTANCE, supportLiveAudioToggle);
                    seen0 |= 0x400000;
                    break;
                case 23:
                    supportRecordingAudioToggle = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 23, IntSerializer.INSTANCE, supportRecordingAudioToggle);
                    seen0 |= 0x800000;
                    break;
                case 24:
                    supportLiveSpeakerVolume = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, supportLiveSpeakerVolume);
                    seen0 |= 0x1000000;
                    break;
                case 25:
                    supportAlarmWhenRemoveToggle = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, supportAlarmWhenRemoveToggle);
                    seen0 |= 0x2000000;
                    break;
                case 26:
                    p2pConnMgtStrategy = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 26, IntSerializer.INSTANCE, p2pConnMgtStrategy);
                    seen0 |= 0x4000000;
                    break;
                case 27:
                    supportAlexaWebrtc = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 27, IntSerializer.INSTANCE, supportAlexaWebrtc);
                    seen0 |= 0x8000000;
                    break;
                case 28:
                    resetVolSupport = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 28, BooleanSerializer.INSTANCE, resetVolSupport);
                    // Index 28 gives 1 << 28, which is 0x10000000.
                    seen0 |= 0x10000000;
                    break;
                case 29:
                    supportResetVoltameter = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 29, BooleanSerializer.INSTANCE, supportResetVoltameter);
                    seen0 |= 0x20000000;
                    break;
                case 30:
                    // The cast must match the serializer: this element is decoded as a String, so
                    // changing the serializer without changing the cast and the local's type would
                    // fail with ClassCastException.
                    supportKeepAliveProtocol = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 30, StringSerializer.INSTANCE, supportKeepAliveProtocol);
                    seen0 |= 0x40000000;
                    break;
                case 31:
                    supportDeviceCall = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 31, IntSerializer.INSTANCE, supportDeviceCall);
                    // Index 31 sets 0x80000000, the sign bit, so seen0 turns negative once this
                    // element arrives; bit tests on the mask work the same as for any other bit.
                    seen0 |= 0x80000000;
                    break;
                case 32:
                    supportChargeAutoPowerOn = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 32, IntSerializer.INSTANCE, supportChargeAutoPowerOn);
                    // From index 32 the bits move to seen1: index 32 sets bit 0, index 33 sets bit
                    // 1, and so on, so index i sets 1 << (i - 32).
                    seen1 |= 1;
                    break;
                case 33:
                    canRotate = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 33, IntSerializer.INSTANCE, canRotate);
                    seen1 |= 2;
                    break;
                case 34:
                    supportMotionTrack = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 34, IntSerializer.INSTANCE, supportMotionTrack);
                    seen1 |= 4;
                    break;
                case 35:
                    supportFrequency = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 35, IntSerializer.INSTANCE, supportFrequency);
                    seen1 |= 8;
                    break;
                case 36:
                    antiDisassemblyAlarm = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 36, IntSerializer.INSTANCE, antiDisassemblyAlarm);
                    seen1 |= 0x10;
                    break;
                case 37:
                    supportDoorbellPressNotifySwitch = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 37, BooleanSerializer.INSTANCE, supportDoorbellPressNotifySwitch);
                    seen1 |= 0x20;
                    break;
                case 38:
                    isShield = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 38, BooleanSerializer.INSTANCE, isShield);
                    seen1 |= 0x40;
                    break;
                case 39:
                    supportWifiPowerLevel = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 39, BooleanSerializer.INSTANCE, supportWifiPowerLevel);
                    seen1 |= 0x80;
                    break;
                case 40:
                    supportNetTest = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 40, BooleanSerializer.INSTANCE, supportNetTest);
                    seen1 |= 0x100;
                    break;
                case 41:
                    supportLocalVideoLookBack = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 41, BooleanSerializer.INSTANCE, supportLocalVideoLookBack);
                    seen1 |= 0x200;
                    break;
                case 42:
                    localVideoStorageType = (Integer) compositeDecoder.decodeNullableSerializableElement(descriptor, 42, IntSerializer.INSTANCE, localVideoStorageType);
                    // Index 42 gives bit 42 - 32 = 10, the value 0x400.
                    seen1 |= 0x400;
                    break;
                case 43:
                    mechanicalDingDongDurationRange = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 43, StringSerializer.INSTANCE, mechanicalDingDongDurationRange);
                    seen1 |= 0x800;
                    break;
                case 44:
                    supportSdCardFormat = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 44, BooleanSerializer.INSTANCE, supportSdCardFormat);
                    // Index 44 gives bit 44 - 32 = 12, the value 0x1000.
                    seen1 |= 0x1000;
                    break;
                case 45:
                    supportNightVisionSwitch = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 45, BooleanSerializer.INSTANCE, supportNightVisionSwitch);
                    seen1 |= 0x2000;
                    break;
                case 46:
                    nightVisionSensitivityOptions = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 46, StringSerializer.INSTANCE, nightVisionSensitivityOptions);
                    seen1 |= 0x4000;
                    break;
                case 47:
                    nightVisionModeOptions = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 47, StringSerializer.INSTANCE, nightVisionModeOptions);
                    seen1 |= 0x8000;
                    break;
                case 48:
                    alarmVolumeRange = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 48, StringSerializer.INSTANCE, alarmVolumeRange);
                    // Index 48 gives bit 48 - 32 = 16, the value 0x10000.
                    seen1 |= 0x10000;
                    break;
                case 49:
                    voiceVolumeRange = (String) compositeDecoder.decodeNullableSerializableElement(descriptor, 49, StringSerializer.INSTANCE, voiceVolumeRange);
                    seen1 |= 0x20000;
                    break;
                case 50:
                    supportWhiteLight = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 50, BooleanSerializer.INSTANCE, supportWhiteLight);
                    seen1 |= 0x40000;
                    break;
                case 51:
                    supportAlarmFlashLight = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 51, BooleanSerializer.INSTANCE, supportAlarmFlashLight);
                    seen1 |= 0x80000;
                    break;
                case 52:
                    supportRotateCalibration = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 52, BooleanSerializer.INSTANCE, supportRotateCalibration);
                    seen1 |= 0x100000;
                    break;
                case 53:
                    supportUnlimitedWebsocket = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 53, BooleanSerializer.INSTANCE, supportUnlimitedWebsocket);
                    seen1 |= 0x200000;
                    break;
                case 54:
                    supportIndoor = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 54, BooleanSerializer.INSTANCE, supportIndoor);
                    seen1 |= 0x400000;
                    break;
                case 55:
                    supportStarlightSensor = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 55, BooleanSerializer.INSTANCE, supportStarlightSensor);
                    seen1 |= 0x800000;
                    break;
                case 56:
                    supportPirAi = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 56, BooleanSerializer.INSTANCE, supportPirAi);
                    seen1 |= 0x1000000;
                    break;
                case 57:
                    supportMagicPix = (Boolean) compositeDecoder.decodeNullableSerializableElement(descriptor, 57, BooleanSerializer.INSTANCE, supportMagicPix);
                    // Index 57 gives bit 57 - 32 = 25, the value 0x2000000, the highest bit seen1
                    // ever holds.
                    seen1 |= 0x2000000;
                    break;
                default:
                    // Any index that is neither -1 nor 0 to 57 stops decoding with
                    // UnknownFieldException, before endStructure and before any object is built.
                    throw new UnknownFieldException(index);
            }
        }
        // Reached only when the loop exits through the -1 case, and before the object is built.
        compositeDecoder.endStructure(descriptor);
        // The two masks come first, then the 58 values in index order. The masks carry which
        // elements arrived, which the values alone cannot show, since an element sent as null and
        // one never sent both leave the value null.
        return new A4xFixedAttributes(seen0, seen1, userSn, modelNo, displayModelNo, modelCategory, canStandBy, quantityCharge,
                macAddress, wiredMacAddress, icon, smallIcon, supportOtaAutoUpgrade, activatedTime, activated, role, roleName,
                customerId, enableLiveChat, deviceSupportAlarm, supportWebrtc, supportRecLamp, supportVoiceVolume,
                supportAlarmVolume, supportLiveAudioToggle, supportRecordingAudioToggle, supportLiveSpeakerVolume,
                supportAlarmWhenRemoveToggle, p2pConnMgtStrategy, supportAlexaWebrtc, resetVolSupport, supportResetVoltameter,
                supportKeepAliveProtocol, supportDeviceCall, supportChargeAutoPowerOn, canRotate, supportMotionTrack,
                supportFrequency, antiDisassemblyAlarm, supportDoorbellPressNotifySwitch, isShield, supportWifiPowerLevel,
                supportNetTest, supportLocalVideoLookBack, localVideoStorageType, mechanicalDingDongDurationRange,
                supportSdCardFormat, supportNightVisionSwitch, nightVisionSensitivityOptions, nightVisionModeOptions,
                alarmVolumeRange, voiceVolumeRange, supportWhiteLight, supportAlarmFlashLight, supportRotateCalibration,
                supportUnlimitedWebsocket, supportIndoor, supportStarlightSensor, supportPirAi, supportMagicPix);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // Returns the single shared descriptor, the same object used by serialize and deserialize.
        return descriptor;
    }
}
