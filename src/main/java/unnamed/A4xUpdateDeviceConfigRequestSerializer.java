/*
 * Converts an A4xUpdateDeviceConfigRequest to and from a kotlinx.serialization structure of 29
 * indexed elements. The static descriptor fixes each element's name, its index and whether it may
 * be absent. serialize, childSerializers and deserialize all refer to elements by those same
 * indexes, so all four must change together. serialize always writes the two required elements and
 * writes the others only when they are set or when the format asks for defaults. deserialize
 * accepts elements in any order, records the ones it saw in a bitmask, and passes that mask with
 * all the values to the request constructor.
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
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.UnknownFieldException;

public final class A4xUpdateDeviceConfigRequestSerializer implements GeneratedSerializer {
    /**
     * The descriptor registers this shared instance as its own serializer. Because INSTANCE is
     * declared above the static block, it already exists when the block runs.
     */
    public static final A4xUpdateDeviceConfigRequestSerializer INSTANCE = new A4xUpdateDeviceConfigRequestSerializer();
    private static final SerialDescriptor descriptor;
    static {
        // Each element's index is its position in the addElement calls below, 0 to 28, matching
        // the 29 given here.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xUpdateDeviceConfigRequest", INSTANCE, 29);
        // The second argument marks an element as optional: true lets a payload omit it, and
        // deserialize then leaves the matching local at null.
        serialDescriptor.addElement("requestId", true);
        serialDescriptor.addElement("language", true);
        serialDescriptor.addElement("app", true);
        // serialNumber at index 3 is required. The only other required element is timeZone at
        // index 14.
        serialDescriptor.addElement("serialNumber", false);
        serialDescriptor.addElement("needMotion", true);
        serialDescriptor.addElement("motionSensitivity", true);
        serialDescriptor.addElement("needNightVision", true);
        serialDescriptor.addElement("nightVisionSensitivity", true);
        serialDescriptor.addElement("nightThresholdLevel", true);
        serialDescriptor.addElement("needAlarm", true);
        serialDescriptor.addElement("alarmSeconds", true);
        serialDescriptor.addElement("needVideo", true);
        serialDescriptor.addElement("videoSeconds", true);
        serialDescriptor.addElement("deviceLanguage", true);
        // timeZone is required, yet childSerializers gives it a nullable serializer, so the key
        // must be present even though its value may be null.
        serialDescriptor.addElement("timeZone", false);
        serialDescriptor.addElement("nightVisionMode", true);
        serialDescriptor.addElement("whiteLightScintillation", true);
        serialDescriptor.addElement("devicePersonDetect", true);
        serialDescriptor.addElement("motionTrack", true);
        serialDescriptor.addElement("motionTrackMode", true);
        serialDescriptor.addElement("antiflickerSwitch", true);
        serialDescriptor.addElement("antiflicker", true);
        serialDescriptor.addElement("mirrorFlip", true);
        serialDescriptor.addElement("recLamp", true);
        serialDescriptor.addElement("voiceVolumeSwitch", true);
        serialDescriptor.addElement("voiceVolume", true);
        serialDescriptor.addElement("alarmVolume", true);
        serialDescriptor.addElement("cryDetect", true);
        serialDescriptor.addElement("cryDetectLevel", true);
        // The descriptor is published only after all 29 elements are added, so getDescriptor never
        // returns a partly built descriptor.
        descriptor = serialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value that is not an A4xUpdateDeviceConfigRequest fails this cast with
        // ClassCastException.
        A4xUpdateDeviceConfigRequest request = (A4xUpdateDeviceConfigRequest) value;
        SerialDescriptor descriptor = A4xUpdateDeviceConfigRequestSerializer.descriptor;
        // Every element is written through this composite encoder, and endStructure at the end
        // closes it.
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Each optional element follows the same rule: skip it when the field is null, unless the
        // format asks to encode defaults. For example, with default encoding off and requestId
        // null, index 0 is left out of the output entirely rather than written as null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || request.requestId != null) {
            output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, request.requestId);
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || request.language != null) {
            output.encodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, request.language);
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || request.app != null) {
            // The app element is handed to AppInfoSerializer, so its contents are encoded by that
            // serializer rather than by a built-in one.
            output.encodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, request.app);
        }
        // serialNumber is required and non-nullable, so it is written as a plain string with no
        // null check and no default test.
        output.encodeStringElement(descriptor, 3, request.serialNumber);
        // Indexes 4 to 12 and 15 to 28 all carry Integer values through IntSerializer and use the
        // same skip-when-null rule.
        if (output.shouldEncodeElementDefault(descriptor, 4) || request.needMotion != null) {
            output.encodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, request.needMotion);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || request.motionSensitivity != null) {
            output.encodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, request.motionSensitivity);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || request.needNightVision != null) {
            output.encodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, request.needNightVision);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || request.nightVisionSensitivity != null) {
            output.encodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, request.nightVisionSensitivity);
        }
        if (output.shouldEncodeElementDefault(descriptor, 8) || request.nightThresholdLevel != null) {
            output.encodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, request.nightThresholdLevel);
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || request.needAlarm != null) {
            output.encodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, request.needAlarm);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || request.alarmSeconds != null) {
            output.encodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, request.alarmSeconds);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || request.needVideo != null) {
            output.encodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, request.needVideo);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || request.videoSeconds != null) {
            output.encodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, request.videoSeconds);
        }
        // deviceLanguage is the only optional string after index 2, and it uses the same default
        // test as the others.
        if (output.shouldEncodeElementDefault(descriptor, 13) || request.deviceLanguage != null) {
            output.encodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, request.deviceLanguage);
        }
        // timeZone has no default test, so it is written on every call, as null when unset.
        // Example: with default encoding off and only serialNumber and timeZone set, the output
        // holds exactly elements 3 and 14.
        output.encodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, request.timeZone);
        if (output.shouldEncodeElementDefault(descriptor, 15) || request.nightVisionMode != null) {
            output.encodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, request.nightVisionMode);
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || request.whiteLightScintillation != null) {
            output.encodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, request.whiteLightScintillation);
        }
        if (output.shouldEncodeElementDefault(descriptor, 17) || request.devicePersonDetect != null) {
            output.encodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, request.devicePersonDetect);
        }
        if (output.shouldEncodeElementDefault(descriptor, 18) || request.motionTrack != null) {
            output.encodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, request.motionTrack);
        }
        if (output.shouldEncodeElementDefault(descriptor, 19) || request.motionTrackMode != null) {
            output.encodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, request.motionTrackMode);
        }
        if (output.shouldEncodeElementDefault(descriptor, 20) || request.antiflickerSwitch != null) {
            output.encodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, request.antiflickerSwitch);
        }
        if (output.shouldEncodeElementDefault(descriptor, 21) || request.antiflicker != null) {
            output.encodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, request.antiflicker);
        }
        if (output.shouldEncodeElementDefault(descriptor, 22) || request.mirrorFlip != null) {
            output.encodeNullableSerializableElement(descriptor, 22, IntSerializer.INSTANCE, request.mirrorFlip);
        }
        if (output.shouldEncodeElementDefault(descriptor, 23) || request.recLamp != null) {
            output.encodeNullableSerializableElement(descriptor, 23, IntSerializer.INSTANCE, request.recLamp);
        }
        if (output.shouldEncodeElementDefault(descriptor, 24) || request.voiceVolumeSwitch != null) {
            output.encodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, request.voiceVolumeSwitch);
        }
        if (output.shouldEncodeElementDefault(descriptor, 25) || request.voiceVolume != null) {
            output.encodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, request.voiceVolume);
        }
        if (output.shouldEncodeElementDefault(descriptor, 26) || request.alarmVolume != null) {
            output.encodeNullableSerializableElement(descriptor, 26, IntSerializer.INSTANCE, request.alarmVolume);
        }
        if (output.shouldEncodeElementDefault(descriptor, 27) || request.cryDetect != null) {
            output.encodeNullableSerializableElement(descriptor, 27, IntSerializer.INSTANCE, request.cryDetect);
        }
        // cryDetectLevel at index 28 is the last element and follows the same optional rule.
        if (output.shouldEncodeElementDefault(descriptor, 28) || request.cryDetectLevel != null) {
            output.encodeNullableSerializableElement(descriptor, 28, IntSerializer.INSTANCE, request.cryDetectLevel);
        }
        // Closes the structure opened by beginStructure. A text format such as JSON needs this
        // call to end the object.
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Returns one serializer per element in descriptor order. Index 3 is the bare
        // StringSerializer because serialNumber cannot be null; every other entry is a nullable
        // wrapper.
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer requestId = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer language = BuiltinSerializersKt.getNullable(stringSerializer);
        // Index 2 wraps AppInfoSerializer, the same serializer serialize and deserialize use for
        // app.
        KSerializer app = BuiltinSerializersKt.getNullable(AppInfoSerializer.INSTANCE);
        IntSerializer intSerializer = IntSerializer.INSTANCE;
        // Positions 13 and 14 are nullable strings, and positions 4 to 12 and 15 to 28 are
        // nullable ints. Reordering this array without reordering the descriptor would pair
        // elements with the wrong serializers.
        return new KSerializer[]{requestId, language, app, stringSerializer,
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer),
                BuiltinSerializersKt.getNullable(intSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = A4xUpdateDeviceConfigRequestSerializer.descriptor;
        // Elements may arrive in any order, so the loop matches each one by the index
        // decodeElementIndex returns, not by its position in the input.
        CompositeDecoder input = decoder.beginStructure(descriptor);
        boolean reading = true;
        // bit n is set when element n was read
        int seen = 0;
        // Every local starts at null, and that is what the constructor receives for any element
        // missing from the input.
        String requestId = null;
        String language = null;
        A4xRequestAppInfo app = null;
        // serialNumber also starts at null even though it is required. Whether its absence is
        // accepted is not checked in this loop; the constructor receives the seen mask.
        String serialNumber = null;
        Integer needMotion = null;
        Integer motionSensitivity = null;
        Integer needNightVision = null;
        Integer nightVisionSensitivity = null;
        Integer nightThresholdLevel = null;
        Integer needAlarm = null;
        Integer alarmSeconds = null;
        Integer needVideo = null;
        Integer videoSeconds = null;
        String deviceLanguage = null;
        String timeZone = null;
        Integer nightVisionMode = null;
        Integer whiteLightScintillation = null;
        Integer devicePersonDetect = null;
        Integer motionTrack = null;
        Integer motionTrackMode = null;
        Integer antiflickerSwitch = null;
        Integer antiflicker = null;
        Integer mirrorFlip = null;
        Integer recLamp = null;
        Integer voiceVolumeSwitch = null;
        Integer voiceVolume = null;
        Integer alarmVolume = null;
        Integer cryDetect = null;
        Integer cryDetectLevel = null;
        while (reading) {
            // Returns the index of the next element, or -1 when the structure has no more
            // elements.
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is the only way out of the loop without an exception.
                case -1:
                    reading = false;
                    break;
                case 0:
                    // The current value is passed back as the previous value. If a key appears
                    // twice, it is decoded again, the later value wins and its bit simply stays
                    // set.
                    requestId = (String) input.decodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, requestId);
                    seen |= 1;
                    break;
                case 1:
                    language = (String) input.decodeNullableSerializableElement(descriptor, 1, StringSerializer.INSTANCE, language);
                    seen |= 2;
                    break;
                case 2:
                    // app is decoded with AppInfoSerializer, the same serializer serialize uses
                    // for index 2.
                    app = (A4xRequestAppInfo) input.decodeNullableSerializableElement(descriptor, 2, AppInfoSerializer.INSTANCE, app);
                    seen |= 4;
                    break;
                case 3:
                    // The required string is read directly with no nullable wrapper, matching
                    // index 3 in serialize and childSerializers.
                    serialNumber = input.decodeStringElement(descriptor, 3);
                    // Each bit is 1 shifted left by the element index. Example: input holding
                    // requestId, serialNumber and timeZone sets seen to 1 | 8 | 0x4000 = 0x4009.
                    seen |= 8;
                    break;
                case 4:
                    needMotion = (Integer) input.decodeNullableSerializableElement(descriptor, 4, IntSerializer.INSTANCE, needMotion);
                    seen |= 0x10;
                    break;
                case 5:
                    motionSensitivity = (Integer) input.decodeNullableSerializableElement(descriptor, 5, IntSerializer.INSTANCE, motionSensitivity);
                    seen |= 0x20;
                    break;
                case 6:
                    needNightVision = (Integer) input.decodeNullableSerializableElement(descriptor, 6, IntSerializer.INSTANCE, needNightVision);
                    seen |= 0x40;
                    break;
                case 7:
                    nightVisionSensitivity = (Integer) input.decodeNullableSerializableElement(descriptor, 7, IntSerializer.INSTANCE, nightVisionSensitivity);
                    seen |= 0x80;
                    break;
                case 8:
                    nightThresholdLevel = (Integer) input.decodeNullableSerializableElement(descriptor, 8, IntSerializer.INSTANCE, nightThresholdLevel);
                    seen |= 0x100;
                    break;
                case 9:
                    needAlarm = (Integer) input.decodeNullableSerializableElement(descriptor, 9, IntSerializer.INSTANCE, needAlarm);
                    seen |= 0x200;
                    break;
                case 10:
                    alarmSeconds = (Integer) input.decodeNullableSerializableElement(descriptor, 10, IntSerializer.INSTANCE, alarmSeconds);
                    seen |= 0x400;
                    break;
                case 11:
                    needVideo = (Integer) input.decodeNullableSerializableElement(descriptor, 11, IntSerializer.INSTANCE, needVideo);
                    seen |= 0x800;
                    break;
                case 12:
                    videoSeconds = (Integer) input.decodeNullableSerializableElement(descriptor, 12, IntSerializer.INSTANCE, videoSeconds);
                    seen |= 0x1000;
                    break;
                case 13:
                    deviceLanguage = (String) input.decodeNullableSerializableElement(descriptor, 13, StringSerializer.INSTANCE, deviceLanguage);
                    seen |= 0x2000;
                    break;
                case 14:
                    // timeZone is decoded as nullable, so a present null value still sets bit 14.
                    timeZone = (String) input.decodeNullableSerializableElement(descriptor, 14, StringSerializer.INSTANCE, timeZone);
                    seen |= 0x4000;
                    break;
                case 15:
                    nightVisionMode = (Integer) input.decodeNullableSerializableElement(descriptor, 15, IntSerializer.INSTANCE, nightVisionMode);
                    seen |= 0x8000;
                    break;
                case 16:
                    whiteLightScintillation = (Integer) input.decodeNullableSerializableElement(descriptor, 16, IntSerializer.INSTANCE, whiteLightScintillation);
                    seen |= 0x10000;
                    break;
                case 17:
                    devicePersonDetect = (Integer) input.decodeNullableSerializableElement(descriptor, 17, IntSerializer.INSTANCE, devicePersonDetect);
                    seen |= 0x20000;
                    break;
                case 18:
                    motionTrack = (Integer) input.decodeNullableSerializableElement(descriptor, 18, IntSerializer.INSTANCE, motionTrack);
                    seen |= 0x40000;
                    break;
                case 19:
                    motionTrackMode = (Integer) input.decodeNullableSerializableElement(descriptor, 19, IntSerializer.INSTANCE, motionTrackMode);
                    seen |= 0x80000;
                    break;
                case 20:
                    antiflickerSwitch = (Integer) input.decodeNullableSerializableElement(descriptor, 20, IntSerializer.INSTANCE, antiflickerSwitch);
                    seen |= 0x100000;
                    break;
                case 21:
                    antiflicker = (Integer) input.decodeNullableSerializableElement(descriptor, 21, IntSerializer.INSTANCE, antiflicker);
                    seen |= 0x200000;
                    break;
                case 22:
                    mirrorFlip = (Integer) input.decodeNullableSerializableElement(descriptor, 22, IntSerializer.INSTANCE, mirrorFlip);
                    seen |= 0x400000;
                    break;
                case 23:
                    recLamp = (Integer) input.decodeNullableSerializableElement(descriptor, 23, IntSerializer.INSTANCE, recLamp);
                    seen |= 0x800000;
                    break;
                case 24:
                    voiceVolumeSwitch = (Integer) input.decodeNullableSerializableElement(descriptor, 24, IntSerializer.INSTANCE, voiceVolumeSwitch);
                    seen |= 0x1000000;
                    break;
                case 25:
                    voiceVolume = (Integer) input.decodeNullableSerializableElement(descriptor, 25, IntSerializer.INSTANCE, voiceVolume);
                    seen |= 0x2000000;
                    break;
                case 26:
                    alarmVolume = (Integer) input.decodeNullableSerializableElement(descriptor, 26, IntSerializer.INSTANCE, alarmVolume);
                    seen |= 0x4000000;
                    break;
                case 27:
                    cryDetect = (Integer) input.decodeNullableSerializableElement(descriptor, 27, IntSerializer.INSTANCE, cryDetect);
                    seen |= 0x8000000;
                    break;
                case 28:
                    cryDetectLevel = (Integer) input.decodeNullableSerializableElement(descriptor, 28, IntSerializer.INSTANCE, cryDetectLevel);
                    // The highest bit used is bit 28 (0x10000000), so all 29 flags fit in the int
                    // without reaching the sign bit.
                    seen |= 0x10000000;
                    break;
                // An index outside 0 to 28 throws UnknownFieldException, and no object is built.
                default:
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs only after the -1 index. An exception thrown inside the loop skips it.
        input.endStructure(descriptor);
        // The mask comes first, then the 29 values in descriptor order; changing the order of
        // these arguments would put values into the wrong fields.
        return new A4xUpdateDeviceConfigRequest(seen, requestId, language, app, serialNumber, needMotion,
                motionSensitivity, needNightVision, nightVisionSensitivity, nightThresholdLevel, needAlarm,
                alarmSeconds, needVideo, videoSeconds, deviceLanguage, timeZone, nightVisionMode,
                whiteLightScintillation, devicePersonDetect, motionTrack, motionTrackMode, antiflickerSwitch,
                antiflicker, mirrorFlip, recLamp, voiceVolumeSwitch, voiceVolume, alarmVolume, cryDetect,
                cryDetectLevel);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // serialize and deserialize both use this descriptor, and formats use it to map element
        // names to indexes.
        return descriptor;
    }
}
