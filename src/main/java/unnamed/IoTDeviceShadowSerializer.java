/*
 * Converts a device-shadow object of type ErrorInfo to and from kotlinx.serialization formats
 * using one fixed descriptor of 40 elements. Every element is optional and nullable. Each has a
 * fixed index that ties together its descriptor entry, the serializer used to write it, its slot
 * in childSerializers and its case when reading. serialize writes an element only when it is
 * non-null or the format asks for defaults. deserialize reads elements in whatever order the
 * format yields them, records each index it sees as one bit in two int masks, and passes the masks
 * plus all 40 values to the ErrorInfo constructor.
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
import kotlinx.serialization.internal.UIntSerializer;
import kotlin.UInt;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

/**
 * Holds no per-call state; every value lives in locals of serialize and deserialize, so the one
 * INSTANCE serves every call.
 */
public final class IoTDeviceShadowSerializer implements GeneratedSerializer {
    public static final IoTDeviceShadowSerializer INSTANCE;
    /**
     * Built once in the static block and returned by getDescriptor. serialize and deserialize both
     * read this same object, so their element indices agree with it.
     */
    private static final SerialDescriptor descriptor;
    static {
        // INSTANCE must be assigned before the descriptor is built, because the descriptor
        // constructor receives it as its generated serializer; swapping the two steps would pass
        // null.
        INSTANCE = new IoTDeviceShadowSerializer();
        IoTDeviceShadowSerializer shadowSerializer = INSTANCE;
        // The third argument, 40, is the element count and must equal the number of addElement
        // calls below. Indices are assigned in call order, starting at 0.
        PluginGeneratedSerialDescriptor pluginSerial = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.iot.packets.shadow.IoTDeviceShadow", shadowSerializer, 40);
        // The true flag marks each element optional, so an input may omit it. When it is omitted,
        // deserialize leaves that value null and its presence bit clear.
        pluginSerial.addElement("motion", true);
        pluginSerial.addElement("soundDetect", true);
        pluginSerial.addElement("lightTimer", true);
        pluginSerial.addElement("smartGuard", true);
        pluginSerial.addElement("speakerVolume", true);
        pluginSerial.addElement("flip", true);
        pluginSerial.addElement("chime", true);
        pluginSerial.addElement("connected", true);
        pluginSerial.addElement("nightVisionMode", true);
        pluginSerial.addElement("startUpTone", true);
        pluginSerial.addElement("statusLight", true);
        pluginSerial.addElement("sleepTimer", true);
        pluginSerial.addElement("sleep", true);
        pluginSerial.addElement("power", true);
        pluginSerial.addElement("battery", true);
        pluginSerial.addElement("netStatus", true);
        // romVersion, gitSha and libVersion sit at indices 16, 17 and 31 and are all plain
        // nullable strings. Their position in this sequence, not their names, fixes the index each
        // one uses.
        pluginSerial.addElement("romVersion", true);
        pluginSerial.addElement("gitSha", true);
        pluginSerial.addElement("upgradeState", true);
        pluginSerial.addElement("protocolVersion", true);
        pluginSerial.addElement("localKey", true);
        pluginSerial.addElement("ldc", true);
        pluginSerial.addElement("lightBrightness", true);
        pluginSerial.addElement("light", true);
        pluginSerial.addElement("unlock", true);
        // The wire name buzzer_ring differs from the property name buzzerRing used in serialize
        // and deserialize. For this descriptor, only the string given here decides the name in the
        // encoded form.
        pluginSerial.addElement("buzzer_ring", true);
        pluginSerial.addElement("buzzer", true);
        pluginSerial.addElement("vcodec", true);
        pluginSerial.addElement("video", true);
        pluginSerial.addElement("extStorage", true);
        pluginSerial.addElement("extStorageAvailable", true);
        pluginSerial.addElement("libVersion", true);
        pluginSerial.addElement("tranUPNP", true);
        pluginSerial.addElement("ability", true);
        pluginSerial.addElement("smartLight", true);
        pluginSerial.addElement("switchOn", true);
        pluginSerial.addElement("switchTimer", true);
        pluginSerial.addElement("switchCountdown", true);
        pluginSerial.addElement("rtmpStreaming", true);
        // This is the last element, index 39. A new element would come after it as index 40, with
        // the count above, serialize, childSerializers and deserialize changed to match, and its
        // presence bit would take value 256 in bitmap2.
        pluginSerial.addElement("babyCry", true);
        // The field is assigned only after all 40 elements are added, so a reader of this field
        // never sees a partly built descriptor.
        descriptor = pluginSerial;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        // The incoming object must be an ErrorInfo; any other type fails this cast with
        // ClassCastException before anything is written.
        ErrorInfo errorInfo = (ErrorInfo)object;
        // Some fields are copied to locals here and others are read straight from errorInfo
        // further down. Either way the same field value is tested and written, so the output does
        // not depend on which form is used.
        DeviceRtmpStreamState rtmpStreaming = errorInfo.rtmpStreaming;
        IoTSmartPlugCountdown switchCountdown = errorInfo.switchCountdown;
        Boolean switchOn = errorInfo.switchOn;
        IoTSmartLight smartLight = errorInfo.smartLight;
        Ability ability = errorInfo.ability;
        String tranUPNP = errorInfo.tranUPNP;
        String libVersion = errorInfo.libVersion;
        Boolean extStorageAvailable = errorInfo.extStorageAvailable;
        IoTDeviceExtStorageInfo extStorage = errorInfo.extStorage;
        String localKey = errorInfo.localKey;
        ProtocolVersion protocolVersion = errorInfo.protocolVersion;
        Integer upgradeState = errorInfo.upgradeState;
        String gitSha = errorInfo.gitSha;
        String romVersion = errorInfo.romVersion;
        NetStatus netStatus = errorInfo.netStatus;
        Boolean connected = errorInfo.connected;

        // This local shadows the static field of the same name, so every call below uses the
        // shared descriptor of 40 elements.
        SerialDescriptor descriptor = IoTDeviceShadowSerializer.descriptor;
        // beginStructure opens the object in the target format. Every element write must go
        // through encoder2, and the endStructure call at the end closes it.
        CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
        // The same rule is repeated for all 40 indices: a null value is skipped unless the format
        // asks to encode defaults. Example: with motion null and defaults off, index 0 is absent
        // from the output; with motion set, or with defaults on, the element is written, possibly
        // as an explicit null.
        if (encoder2.shouldEncodeElementDefault(descriptor, 0) || errorInfo.motion != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 0, MotionSettingsSerializer.INSTANCE, errorInfo.motion);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 1) || errorInfo.soundDetect != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 1, SoundDetectSerializer.INSTANCE, errorInfo.soundDetect);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 2) || errorInfo.lightTimer != null) {
            // Index 2 is written with ErrorReportSerializer, and deserialize decodes it with the
            // same serializer and casts the result to ErrorReport, so both sides must change
            // together.
            encoder2.encodeNullableSerializableElement(descriptor, 2, ErrorReportSerializer.INSTANCE, errorInfo.lightTimer);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 3) || errorInfo.smartGuard != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, errorInfo.smartGuard);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 4) || errorInfo.speakerVolume != null) {
            // speakerVolume goes through UIntSerializer and comes back as UInt. Indices 8 and
            // 22 use the same pairing.
            encoder2.encodeNullableSerializableElement(descriptor, 4, UIntSerializer.INSTANCE, errorInfo.speakerVolume);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 5) || errorInfo.flip != null) {
            // Each block passes its index as a literal. The literal, the serializer and the
            // descriptor entry at that position must all match, or the value is written under
            // another element's name.
            encoder2.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, errorInfo.flip);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 6) || errorInfo.chime != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 6, IoTDeviceChimeSettingsSerializer.INSTANCE, errorInfo.chime);
        }
        // Boolean elements such as connected are skipped only when null. Boolean.FALSE is
        // non-null, so false is always written.
        if (encoder2.shouldEncodeElementDefault(descriptor, 7) || connected != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, connected);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 8) || errorInfo.nightVisionMode != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 8, UIntSerializer.INSTANCE, errorInfo.nightVisionMode);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 9) || errorInfo.startUpTone != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, errorInfo.startUpTone);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 10) || errorInfo.statusLight != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, errorInfo.statusLight);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 11) || errorInfo.sleepTimer != null) {
            // sleepTimer is written as a plain nullable string; nothing here checks what it
            // contains.
            encoder2.encodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, errorInfo.sleepTimer);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 12) || errorInfo.sleep != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, errorInfo.sleep);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 13) || errorInfo.power != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 13, PowerSerializer.INSTANCE, errorInfo.power);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 14) || errorInfo.battery != null) {
            // Index 14 uses IoTDeviceBatterySerializer, and deserialize casts its result to
            // IoTBattery.
            encoder2.encodeNullableSerializableElement(descriptor, 14, IoTDeviceBatterySerializer.INSTANCE, errorInfo.battery);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 15) || netStatus != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 15, NetStatusSerializer.INSTANCE, netStatus);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 16) || romVersion != null) {
            // With defaults on, a null romVersion is still written, because
            // encodeNullableSerializableElement accepts the null value and encodes it as null.
            encoder2.encodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, romVersion);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 17) || gitSha != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, gitSha);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 18) || upgradeState != null) {
            // upgradeState is a boxed Integer, so null and 0 are different cases. With defaults
            // off, null omits index 18, while 0 is always written.
            encoder2.encodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, upgradeState);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 19) || protocolVersion != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 19, ProtocolVersionSerializer.INSTANCE, protocolVersion);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 20) || localKey != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, localKey);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 21) || errorInfo.ldc != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 21, BooleanSerializer.INSTANCE, errorInfo.ldc);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 22) || errorInfo.lightBrightness != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 22, UIntSerializer.INSTANCE, errorInfo.lightBrightness);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 23) || errorInfo.light != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, errorInfo.light);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 24) || errorInfo.unlock != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 24, BooleanSerializer.INSTANCE, errorInfo.unlock);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 25) || errorInfo.buzzerRing != null) {
            // The buzzerRing field is written under index 25, whose wire name is buzzer_ring.
            encoder2.encodeNullableSerializableElement(descriptor, 25, BooleanSerializer.INSTANCE, errorInfo.buzzerRing);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 26) || errorInfo.buzzer != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 26, BuzzerSerializer.INSTANCE, errorInfo.buzzer);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 27) || errorInfo.vcodec != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 27, IntSerializer.INSTANCE, errorInfo.vcodec);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 28) || errorInfo.video != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 28, VideoSerializer.INSTANCE, errorInfo.video);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 29) || extStorage != null) {
            // extStorage at index 29 and extStorageAvailable at index 30 are separate elements, so
            // one can be written while the other is null and omitted.
            encoder2.encodeNullableSerializableElement(descriptor, 29, IoTDeviceExtStorageInfoSerializer.INSTANCE, extStorage);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 30) || extStorageAvailable != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 30, BooleanSerializer.INSTANCE, extStorageAvailable);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 31) || libVersion != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 31, StringSerializer.INSTANCE, libVersion);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 32) || tranUPNP != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 32, StringSerializer.INSTANCE, tranUPNP);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 33) || ability != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 33, AbilitySerializer.INSTANCE, ability);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 34) || smartLight != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 34, IoTSmartLightSerializer.INSTANCE, smartLight);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 35) || switchOn != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 35, BooleanSerializer.INSTANCE, switchOn);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 36) || errorInfo.switchTimer != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 36, StringSerializer.INSTANCE, errorInfo.switchTimer);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 37) || switchCountdown != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 37, IoTSmartPlugCountdownSerializer.INSTANCE, switchCountdown);
        }
        if (encoder2.shouldEncodeElementDefault(descriptor, 38) || rtmpStreaming != null) {
            // rtmpStreaming is typed DeviceRtmpStreamState but written with
            // DeviceRtmpStreamStateV2Serializer. Case 38 in deserialize uses the same serializer,
            // which keeps the two sides symmetric.
            encoder2.encodeNullableSerializableElement(descriptor, 38, DeviceRtmpStreamStateV2Serializer.INSTANCE, rtmpStreaming);
        }
        // This is the last element write. Any new element must follow here in index order, before
        // the structure is closed.
        if (encoder2.shouldEncodeElementDefault(descriptor, 39) || errorInfo.babyCry != null) {
            encoder2.encodeNullableSerializableElement(descriptor, 39, BabyCrySerializer.INSTANCE, errorInfo.babyCry);
        }
        // Closes the structure opened by beginStructure. Without it, formats such as JSON would
        // not write the closing brace of the object.
        encoder2.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Builds a new array with one serializer per element in index order, each wrapped as
        // nullable to match the nullable fields. The length must stay 40, and each slot must match
        // the serializer used at the same index in serialize and deserialize. Example: slot 14
        // holds IoTDeviceBatterySerializer, as case 14 does.
        return new KSerializer[]{
                BuiltinSerializersKt.getNullable(MotionSettingsSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(SoundDetectSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ErrorReportSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(UIntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IoTDeviceChimeSettingsSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(UIntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(PowerSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IoTDeviceBatterySerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(NetStatusSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(ProtocolVersionSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(UIntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BuzzerSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(VideoSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IoTDeviceExtStorageInfoSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(AbilitySerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IoTSmartLightSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(IoTSmartPlugCountdownSerializer.INSTANCE),
                BuiltinSerializersKt.getNullable(DeviceRtmpStreamStateV2Serializer.INSTANCE),
                BuiltinSerializersKt.getNullable(BabyCrySerializer.INSTANCE)
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Uses the same descriptor as serialize, so the indices read back match the indices
        // written.
        SerialDescriptor descriptor = IoTDeviceShadowSerializer.descriptor;
        CompositeDecoder decoder2 = decoder.beginStructure(descriptor);
        // Only the end-of-structure index -1 clears this flag.
        boolean shouldDecode = true;
        // bitmap1 holds presence bits for indices 0 to 31 and bitmap2 holds them for indices 32 to
        // 39, one bit per element. Index i sets bit i of bitmap1, or bit i minus 32 of bitmap2.
        int bitmap1 = 0;
        int bitmap2 = 0;

        // Every value starts as null, and null is what an omitted element leaves in the result.
        MotionSettings motion = null;
        SoundDetectSettings soundDetect = null;
        ErrorReport lightTimer = null;
        Boolean smartGuard = null;
        UInt speakerVolume = null;
        Boolean flip = null;
        IoTDeviceChimeSettings chime = null;
        Boolean connected = null;
        UInt nightVisionMode = null;
        Boolean startUpTone = null;
        Boolean statusLight = null;
        String sleepTimer = null;
        Boolean sleep = null;
        Power power = null;
        IoTBattery battery = null;
        NetStatus netStatus = null;
        String romVersion = null;
        String gitSha = null;
        Integer upgradeState = null;
        ProtocolVersion protocolVersion = null;
        String localKey = null;
        Boolean ldc = null;
        UInt lightBrightness = null;
        Boolean light = null;
        Boolean unlock = null;
        Boolean buzzerRing = null;
        Buzzer buzzer = null;
        Integer vcodec = null;
        Video video = null;
        IoTDeviceExtStorageInfo extStorage = null;
        Boolean extStorageAvailable = null;
        String libVersion = null;
        String tranUPNP = null;
        Ability ability = null;
        IoTSmartLight smartLight = null;
        Boolean switchOn = null;
        String switchTimer = null;
        IoTSmartPlugCountdown switchCountdown = null;
        DeviceRtmpStreamState rtmpStreaming = null;
        BabyCry babyCry = null;

        // Element indices arrive in the order the format supplies them, not necessarily 0 to 39. A
        // repeated index is decoded again, with the earlier value passed in as the previous value,
        // and its bit is already set.
        while (shouldDecode) {
            // decodeElementIndex returns the descriptor index of the next element, or -1 once the
            // structure has no more elements.
            int index = decoder2.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    // Ends the loop. Values never seen stay null and their bits stay 0.
                    shouldDecode = false;
                    break;
                case 0:
                    // motion setting
                    motion = (MotionSettings)decoder2.decodeNullableSerializableElement(descriptor, 0, MotionSettingsSerializer.INSTANCE, motion);
                    // The presence bit for index 0 has value 1, and each later case doubles it, so
                    // index 10 sets 1024 and index 20 sets 1048576.
                    bitmap1 |= 1;
                    break;
                case 1:
                    // sound detection
                    soundDetect = (SoundDetectSettings)decoder2.decodeNullableSerializableElement(descriptor, 1, SoundDetectSerializer.INSTANCE, soundDetect);
                    bitmap1 |= 2;
                    break;
                case 2:
                    // light timer
                    lightTimer = (ErrorReport)decoder2.decodeNullableSerializableElement(descriptor, 2, ErrorReportSerializer.INSTANCE, lightTimer);
                    bitmap1 |= 4;
                    break;
                case 3:
                    // smart guard
                    smartGuard = (Boolean)decoder2.decodeNullableSerializableElement(descriptor, 3, BooleanSerializer.INSTANCE, smartGuard);
                    bitmap1 |= 8;
                    break;
                case 4:
                    // speaker volume
                    speakerVolume = (UInt)decoder2.decodeNullableSerializableElement(descriptor, 4, UIntSerializer.INSTANCE, speakerVolume);
                    bitmap1 |= 16;
                    break;
                case 5:
                    // flip
                    flip = (Boolean)decoder2.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer.INSTANCE, flip);
                    bitmap1 |= 32;
                    break;
                case 6:
                    // chime
                    chime = (IoTDeviceChimeSettings)decoder2.decodeNullableSerializableElement(descriptor, 6, IoTDeviceChimeSettingsSerializer.INSTANCE, chime);
                    bitmap1 |= 64;
                    break;
                case 7:
                    // connected
                    connected = (Boolean)decoder2.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer.INSTANCE, connected);
                    bitmap1 |= 128;
                    break;
                case 8:
                    // night vision mode
                    nightVisionMode = (UInt)decoder2.decodeNullableSerializableElement(descriptor, 8, UIntSerializer.INSTANCE, nightVisionMode);
                    bitmap1 |= 256;
                    break;
                case 9:
                    // start up tone
                    startUpTone = (Boolean)decoder2.decodeNullableSerializableElement(descriptor, 9, BooleanSerializer.INSTANCE, startUpTone);
                    bitmap1 |= 512;
                    break;
                case 10:
                    // status light
                    statusLight = (Boolean)decoder2.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer.INSTANCE, statusLight);
                    bitmap1 |= 1024;
                    break;
                case 11:
                    // From index 11 on, the cases have no label comments but follow the same
                    // pattern: decode, cast to the field's type, set one bit.
                    sleepTimer = (String)decoder2.decodeNullableSerializableElement(descriptor, 11, StringSerializer.INSTANCE, sleepTimer);
                    bitmap1 |= 2048;
                    break;
                case 12:
                    sleep = (Boolean)decoder2.decodeNullableSerializableElement(descriptor, 12, BooleanSerializer.INSTANCE, sleep);
                    bitmap1 |= 4096;
                    break;
                case 13:
                    power = (Power)decoder2.decodeNullableSerializableElement(descriptor, 13, PowerSerializer.INSTANCE, power);
                    bitmap1 |= 8192;
                    break;
                case 14:
                    // The local battery is declared IoTBattery above, so this cast and that
                    // declaration must change together with the serializer.
                    battery = (IoTBattery)decoder2.decodeNullableSerializableElement(descriptor, 14, IoTDeviceBatterySerializer.INSTANCE, battery);
                    bitmap1 |= 16384;
                    break;
                case 15:
                    netStatus = (NetStatus)decoder2.decodeNullableSerializableElement(descriptor, 15, NetStatusSerializer.INSTANCE, netStatus);
                    bitmap1 |= 32768;
                    break;
                case 16:
                    romVersion = (String)decoder2.decodeNullableSerializableElement(descriptor, 16, StringSerializer.INSTANCE, romVersion);
                    // Index 16 sets 65536, which is 1 shifted left by 16.
                    bitmap1 |= 65536;
                    break;
                case 17:
                    gitSha = (String)decoder2.decodeNullableSerializableElement(descriptor, 17, StringSerializer.INSTANCE, gitSha);
                    bitmap1 |= 131072;
                    break;
                case 18:
                    upgradeState = (Integer)decoder2.decodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, upgradeState);
                    bitmap1 |= 262144;
                    break;
                case 19:
                    protocolVersion = (ProtocolVersion)decoder2.decodeNullableSerializableElement(descriptor, 19, ProtocolVersionSerializer.INSTANCE, protocolVersion);
                    bitmap1 |= 524288;
                    break;
                case 20:
                    localKey = (String)decoder2.decodeNullableSerializableElement(descriptor, 20, StringSerializer.INSTANCE, localKey);
                    bitmap1 |= 1048576;
                    break;
                case 21:
                    ldc = (Boolean)decoder2.decodeNullableSerializableElement(descriptor, 21, BooleanSerializer.INSTANCE, ldc);
                    bitmap1 |= 2097152;
                    break;
                case 22:
                    lightBrightness = (UInt)decoder2.decodeNullableSerializableElement(descriptor, 22, UIntSerializer.INSTANCE, lightBrightness);
                    bitmap1 |= 4194304;
                    break;
                case 23:
                    light = (Boolean)decoder2.decodeNullableSerializableElement(descriptor, 23, BooleanSerializer.INSTANCE, light);
                    bitmap1 |= 8388608;
                    break;
                case 24:
                    unlock = (Boolean)decoder2.decodeNullableSerializableElement(descriptor, 24, BooleanSerializer.INSTANCE, unlock);
                    bitmap1 |= 16777216;
                    break;
                case 25:
                    buzzerRing = (Boolean)decoder2.decodeNullableSerializableElement(descriptor, 25, BooleanSerializer.INSTANCE, buzzerRing);
                    bitmap1 |= 33554432;
                    break;
                case 26:
                    buzzer = (Buzzer)decoder2.decodeNullableSerializableElement(descriptor, 26, BuzzerSerializer.INSTANCE, buzzer);
                    bitmap1 |= 67108864;
                    break;
                case 27:
                    // vcodec is decoded as a boxed Integer, so an absent element leaves it null
                    // rather than 0.
                    vcodec = (Integer)decoder2.decodeNullableSerializableElement(descriptor, 27, IntSerializer.INSTANCE, vcodec);
                    bitmap1 |= 134217728;
                    break;
                case 28:
                    video = (Video)decoder2.decodeNullableSerializableElement(descriptor, 28, VideoSerializer.INSTANCE, video);
                    bitmap1 |= 268435456;
                    break;
                case 29:
                    extStorage = (IoTDeviceExtStorageInfo)decoder2.decodeNullableSerializableElement(descriptor, 29, IoTDeviceExtStorageInfoSerializer.INSTANCE, extStorage);
                    bitmap1 |= 536870912;
                    break;
                case 30:
                    extStorageAvailable = (Boolean)decoder2.decodeNullableSerializableElement(descriptor, 30, BooleanSerializer.INSTANCE, extStorageAvailable);
                    // Index 30 sets 1073741824, bit 30, the highest bit below the sign bit.
                    bitmap1 |= 1073741824;
                    break;
                case 31:
                    libVersion = (String)decoder2.decodeNullableSerializableElement(descriptor, 31, StringSerializer.INSTANCE, libVersion);
                    // Index 31 sets the sign bit, so bitmap1 becomes negative whenever libVersion
                    // is present. All 32 bits of bitmap1 are then taken, which is why index 32
                    // starts bitmap2.
                    bitmap1 |= Integer.MIN_VALUE;
                    break;
                case 32:
                    tranUPNP = (String)decoder2.decodeNullableSerializableElement(descriptor, 32, StringSerializer.INSTANCE, tranUPNP);
                    // bitmap2 starts again at value 1 for index 32. Example: index 34 sets 4, and
                    // a shadow that carries only tranUPNP and babyCry ends with bitmap2 equal to 1
                    // plus 128, which is 129.
                    bitmap2 |= 1;
                    break;
                case 33:
                    ability = (Ability)decoder2.decodeNullableSerializableElement(descriptor, 33, AbilitySerializer.INSTANCE, ability);
                    bitmap2 |= 2;
                    break;
                case 34:
                    smartLight = (IoTSmartLight)decoder2.decodeNullableSerializableElement(descriptor, 34, IoTSmartLightSerializer.INSTANCE, smartLight);
                    bitmap2 |= 4;
                    break;
                case 35:
                    switchOn = (Boolean)decoder2.decodeNullableSerializableElement(descriptor, 35, BooleanSerializer.INSTANCE, switchOn);
                    bitmap2 |= 8;
                    break;
                case 36:
                    switchTimer = (String)decoder2.decodeNullableSerializableElement(descriptor, 36, StringSerializer.INSTANCE, switchTimer);
                    bitmap2 |= 16;
                    break;
                case 37:
                    switchCountdown = (IoTSmartPlugCountdown)decoder2.decodeNullableSerializableElement(descriptor, 37, IoTSmartPlugCountdownSerializer.INSTANCE, switchCountdown);
                    bitmap2 |= 32;
                    break;
                case 38:
                    // Decoded with the V2 serializer and cast to DeviceRtmpStreamState, mirroring
                    // the write for index 38.
                    rtmpStreaming = (DeviceRtmpStreamState)decoder2.decodeNullableSerializableElement(descriptor, 38, DeviceRtmpStreamStateV2Serializer.INSTANCE, rtmpStreaming);
                    bitmap2 |= 64;
                    break;
                case 39:
                    babyCry = (BabyCry)decoder2.decodeNullableSerializableElement(descriptor, 39, BabyCrySerializer.INSTANCE, babyCry);
                    // The highest bit used in bitmap2 has value 128; the bits above it stay 0.
                    bitmap2 |= 128;
                    break;
                // Any index that is neither -1 nor within 0 to 39 throws UnknownFieldException, and
                // no ErrorInfo is built.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder can finish reading the object. It runs
        // only when the loop ends normally, and never after an UnknownFieldException.
        decoder2.endStructure(descriptor);

        // The constructor takes the two masks first, then all 40 values in descriptor index order.
        // A value put in the wrong slot still compiles whenever the two types match, as two
        // Booleans do, so this order has to be kept by hand.
        return new ErrorInfo(
                bitmap1,
                bitmap2,
                motion,
                soundDetect,
                lightTimer,
                smartGuard,
                speakerVolume,
                flip,
                chime,
                connected,
                nightVisionMode,
                startUpTone,
                statusLight,
                sleepTimer,
                sleep,
                power,
                battery,
                netStatus,
                romVersion,
                gitSha,
                upgradeState,
                protocolVersion,
                localKey,
                ldc,
                lightBrightness,
                light,
                unlock,
                buzzerRing,
                buzzer,
                vcodec,
                video,
                extStorage,
                extStorageAvailable,
                libVersion,
                tranUPNP,
                ability,
                smartLight,
                switchOn,
                switchTimer,
                switchCountdown,
                rtmpStreaming,
                babyCry
        );
    }

    @Override
    public SerialDescriptor getDescriptor() {
        // Returns the shared static descriptor, the same object that serialize and deserialize
        // use.
        return descriptor;
    }
}
