/*
 * Reads and writes DeviceModelInfo with kotlinx serialization over eleven elements: a required
 * modelName string plus nullable strings and booleans. deserialize decodes each element into a
 * local, records it in a presence mask, and passes the locals and the mask to the DeviceModelInfo
 * constructor. serialize always writes modelName, and writes every other field only when the
 * encoder asks for defaults or the value differs from the one it is checked against. The
 * descriptor, childSerializers and both methods must agree on every element's index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class DeviceModelInfoSerializer implements ChildrenSerializer {
    public static final DeviceModelInfoSerializer INSTANCE;
    /**
     * Shared descriptor built once in the static block; the element indices 0 to 10 used below
     * refer to its entries.
     */
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoderBeginStructure = decoder.beginStructure(serialDescriptor);
        Boolean supportMotionTrack = null;
        Boolean devicePersonDetect = null;
        boolean zStructureNotDone = true;
        Boolean whiteLight = null;
        // Presence mask: bit n is set once element n has been read, so the constructor can tell an
        // absent field from a decoded null. For input holding only modelName and canRotate, i = 1
        // | 64 = 65.
        int i = 0;
        String modelName = null;
        String streamProtocol = null;
        String liveApp = null;
        String recApp = null;
        Boolean canStandby = null;
        String keepAliveProtocol = null;
        Boolean canRotate = null;
        String audioCodecType = null;
        while (zStructureNotDone) {
            // Returns the index of the next element in whatever order the input holds them, or -1
            // when none remain.
            int iDecodeElementIndex = compositeDecoderBeginStructure.decodeElementIndex(serialDescriptor);
            switch (iDecodeElementIndex) {
                // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
                case -1:
                    zStructureNotDone = false;
                    break;
                case 0:
                    // modelName is read with decodeStringElement; it is the only element read as a
                    // non-nullable value.
                    modelName = compositeDecoderBeginStructure.decodeStringElement(serialDescriptor, 0);
                    i |= 1;
                    break;
                case 1:
                    // Each nullable local starts as null, so an element missing from the input
                    // stays null and its mask bit stays clear.
                    streamProtocol = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, streamProtocol);
                    i |= 2;
                    break;
                case 2:
                    liveApp = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, liveApp);
                    i |= 4;
                    break;
                case 3:
                    recApp = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, recApp);
                    i |= 8;
                    break;
                case 4:
                    canStandby = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, canStandby);
                    i |= 16;
                    break;
                case 5:
                    keepAliveProtocol = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, keepAliveProtocol);
                    i |= 32;
                    break;
                case 6:
                    canRotate = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, canRotate);
                    i |= 64;
                    break;
                case 7:
                    audioCodecType = (String) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, audioCodecType);
                    i |= 128;
                    break;
                case 8:
                    whiteLight = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, whiteLight);
                    i |= 256;
                    break;
                case 9:
                    devicePersonDetect = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, devicePersonDetect);
                    i |= 512;
                    break;
                case 10:
                    supportMotionTrack = (Boolean) compositeDecoderBeginStructure.decodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, supportMotionTrack);
                    i |= 1024;
                    break;
                default:
                    // Reached only for an index outside 0..10, which throws UnknownFieldException.
                    throw new UnknownFieldException(iDecodeElementIndex);
            }
        }
        // The structure is closed only after the loop ends; the mask i then tells DeviceModelInfo
        // which of the eleven arguments were actually read.
        compositeDecoderBeginStructure.endStructure(serialDescriptor);
        return new DeviceModelInfo(i, modelName, streamProtocol, liveApp, recApp, canStandby, keepAliveProtocol, canRotate, audioCodecType, whiteLight, devicePersonDetect, supportMotionTrack);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        // The cast throws ClassCastException for any other type, and getClass throws
        // NullPointerException for null.
        DeviceModelInfo deviceModelInfo = (DeviceModelInfo) obj;
        deviceModelInfo.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoderBeginStructure = encoder.beginStructure(serialDescriptor);
        // modelName, element 0, is always written as a plain string.
        compositeEncoderBeginStructure.encodeStringElement(serialDescriptor, 0, deviceModelInfo.modelName);
        String str = deviceModelInfo.streamProtocol;
        // Nullable strings are left out when null, unless shouldEncodeElementDefault asks for
        // defaults, as an encodeDefaults configuration does.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || str != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, str);
        }
        String str2 = deviceModelInfo.liveApp;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 2) || str2 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, str2);
        }
        String str3 = deviceModelInfo.recApp;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 3) || str3 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 3, StringSerializer.INSTANCE, str3);
        }
        Boolean bool = deviceModelInfo.canStandby;
        // canStandby is skipped only when it equals TRUE, so null or FALSE is always written;
        // whiteLight at element 8 follows the same TRUE rule.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 4) || !Intrinsics.areEqual(bool, Boolean.TRUE)) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 4, BooleanSerializer.INSTANCE, bool);
        }
        String str4 = deviceModelInfo.keepAliveProtocol;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 5) || str4 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 5, StringSerializer.INSTANCE, str4);
        }
        Boolean bool2 = deviceModelInfo.canRotate;
        // canRotate is skipped only when it equals FALSE, so TRUE or null is always written;
        // devicePersonDetect and supportMotionTrack follow the same FALSE rule.
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 6) || !Intrinsics.areEqual(bool2, Boolean.FALSE)) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 6, BooleanSerializer.INSTANCE, bool2);
        }
        String str5 = deviceModelInfo.audioCodecType;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 7) || str5 != null) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str5);
        }
        Boolean bool3 = deviceModelInfo.whiteLight;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 8) || !Intrinsics.areEqual(bool3, Boolean.TRUE)) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 8, BooleanSerializer.INSTANCE, bool3);
        }
        Boolean bool4 = deviceModelInfo.devicePersonDetect;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 9) || !Intrinsics.areEqual(bool4, Boolean.FALSE)) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 9, BooleanSerializer.INSTANCE, bool4);
        }
        Boolean bool5 = deviceModelInfo.supportMotionTrack;
        if (compositeEncoderBeginStructure.shouldEncodeElementDefault(serialDescriptor, 10) || !Intrinsics.areEqual(bool5, Boolean.FALSE)) {
            compositeEncoderBeginStructure.encodeNullableSerializableElement(serialDescriptor, 10, BooleanSerializer.INSTANCE, bool5);
        }
        // Closes the structure once every element has been written or skipped.
        compositeEncoderBeginStructure.endStructure(serialDescriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Lists the element types by index in descriptor order: slot 0 is the non-null String
        // serializer for modelName, slots 4, 6, 8, 9 and 10 are nullable Booleans, and the rest
        // are nullable Strings, matching the decode and encode calls above.
        KSerializer[] kSerializerArr = new KSerializer[11];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializerArr[0] = stringSerializer;
        kSerializerArr[1] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[2] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[3] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[4] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        kSerializerArr[5] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[6] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        kSerializerArr[7] = BuiltinSerializersKt.getNullable(stringSerializer);
        kSerializerArr[8] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        kSerializerArr[9] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        kSerializerArr[10] = BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE);
        return kSerializerArr;
    }

    static {
        // INSTANCE is set before the descriptor is built because the descriptor receives this
        // serializer instance; the final argument 11 is the element count.
        DeviceModelInfoSerializer deviceModelInfoSerializer = new DeviceModelInfoSerializer();
        INSTANCE = deviceModelInfoSerializer;
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.a4x.http.api.A4xDeviceModelInfo", deviceModelInfoSerializer, 11);
        // addElement's flag marks an element as optional, so only modelName is required. The names
        // given here are the keys read and written, so element 7 uses audioCodectype while the
        // Java field is audioCodecType. The order of these calls fixes each element's index.
        pluginGeneratedSerialDescriptor.addElement("modelName", false);
        pluginGeneratedSerialDescriptor.addElement("streamProtocol", true);
        pluginGeneratedSerialDescriptor.addElement("liveApp", true);
        pluginGeneratedSerialDescriptor.addElement("recApp", true);
        pluginGeneratedSerialDescriptor.addElement("canStandby", true);
        pluginGeneratedSerialDescriptor.addElement("keepAliveProtocol", true);
        pluginGeneratedSerialDescriptor.addElement("canRotate", true);
        pluginGeneratedSerialDescriptor.addElement("audioCodectype", true);
        pluginGeneratedSerialDescriptor.addElement("whiteLight", true);
        pluginGeneratedSerialDescriptor.addElement("devicePersonDetect", true);
        pluginGeneratedSerialDescriptor.addElement("supportMotionTrack", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
