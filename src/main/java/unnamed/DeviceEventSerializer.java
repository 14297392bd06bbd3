package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for DeviceEvent, the device (non-bird) kind of AbsDeviceMoment: 17 elements in the order of its deserializing
 * constructor. serialNumber, alertTimeTs, alarmId and type are required (mask 263); an optional element is left out
 * when it holds its default (null, status NORMAL, an empty EventExtra, unhealthyReported false).
 */
public final class DeviceEventSerializer implements GeneratedSerializer {
    public static final DeviceEventSerializer INSTANCE = new DeviceEventSerializer();
    private static final PluginGeneratedSerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.event.DeviceEvent", INSTANCE, 17);
        d.addElement("serialNumber", false);
        d.addElement("alertTimeTs", false);
        d.addElement("alarmId", false);
        d.addElement("status", true);
        d.addElement("coverImageOriginUrl", true);
        d.addElement("coverImageUrl", true);
        d.addElement("coverImageMetaData", true);
        d.addElement("coverImageList", true);
        d.addElement("type", false);
        d.addElement("collected", true);
        d.addElement("collectList", true);
        d.addElement("cloudStoragePlatform", true);
        d.addElement("extra", true);
        d.addElement("videoParamsList", true);
        d.addElement("unhealthyReported", true);
        d.addElement("videoMode", true);
        d.addElement("aiRecognitionStatus", true);
        descriptor = d;
    }

    private DeviceEventSerializer() {
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        Lazy[] lazy = DeviceEvent.$childSerializers;
        return new KSerializer[]{
            StringSerializer.INSTANCE,
            LongSerializer.INSTANCE,
            StringSerializer.INSTANCE,
            IntSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(ImageMetaDataSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer) lazy[7].getValue()),
            IntSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable((KSerializer) lazy[10].getValue()),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            StreamSerializer.INSTANCE,
            BuiltinSerializersKt.getNullable((KSerializer) lazy[13].getValue()),
            BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)
        };
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeviceEvent self = (DeviceEvent) obj;
        Lazy[] lazy = DeviceEvent.$childSerializers;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, self.serialNumber);
        output.encodeLongElement(descriptor, 1, self.alertTimeTs);
        output.encodeStringElement(descriptor, 2, self.alarmId);
        if (output.shouldEncodeElementDefault(descriptor, 3) || self.status != AlarmStatus.NORMAL.getValue()) {
            output.encodeIntElement(descriptor, 3, self.status);
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || self.coverImageOriginUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 4, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.coverImageOriginUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || self.coverImageUrl != null) {
            output.encodeNullableSerializableElement(descriptor, 5, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.coverImageUrl);
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || self.coverImageMetaData != null) {
            output.encodeNullableSerializableElement(descriptor, 6, BuiltinSerializersKt.getNullable(ImageMetaDataSerializer.INSTANCE), self.coverImageMetaData);
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || self.coverImageList != null) {
            output.encodeNullableSerializableElement(descriptor, 7, BuiltinSerializersKt.getNullable((KSerializer) lazy[7].getValue()), self.coverImageList);
        }
        output.encodeIntElement(descriptor, 8, self.type);
        if (output.shouldEncodeElementDefault(descriptor, 9) || self.collected != null) {
            output.encodeNullableSerializableElement(descriptor, 9, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), self.collected);
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || self.collectList != null) {
            output.encodeNullableSerializableElement(descriptor, 10, BuiltinSerializersKt.getNullable((KSerializer) lazy[10].getValue()), self.collectList);
        }
        if (output.shouldEncodeElementDefault(descriptor, 11) || self.cloudStoragePlatform != null) {
            output.encodeNullableSerializableElement(descriptor, 11, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.cloudStoragePlatform);
        }
        if (output.shouldEncodeElementDefault(descriptor, 12) || !Intrinsics.areEqual(self.extra, new EventExtra(null, null, null))) {
            output.encodeSerializableElement(descriptor, 12, StreamSerializer.INSTANCE, self.extra);
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || self.videoParamsList != null) {
            output.encodeNullableSerializableElement(descriptor, 13, BuiltinSerializersKt.getNullable((KSerializer) lazy[13].getValue()), self.videoParamsList);
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || !Intrinsics.areEqual(self.unhealthyReported, Boolean.FALSE)) {
            output.encodeNullableSerializableElement(descriptor, 14, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), self.unhealthyReported);
        }
        if (output.shouldEncodeElementDefault(descriptor, 15) || self.videoMode != null) {
            output.encodeNullableSerializableElement(descriptor, 15, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.videoMode);
        }
        if (output.shouldEncodeElementDefault(descriptor, 16) || self.aiRecognitionStatus != null) {
            output.encodeNullableSerializableElement(descriptor, 16, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), self.aiRecognitionStatus);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        Lazy[] lazy = DeviceEvent.$childSerializers;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String serialNumber = null;
        long alertTimeTs = 0L;
        String alarmId = null;
        int status = 0;
        String coverImageOriginUrl = null;
        String coverImageUrl = null;
        CoverImageMeta coverImageMetaData = null;
        List coverImageList = null;
        int type = 0;
        Boolean collected = null;
        List collectList = null;
        String cloudStoragePlatform = null;
        EventExtra extra = null;
        List videoParamsList = null;
        Boolean unhealthyReported = null;
        String videoMode = null;
        String aiRecognitionStatus = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            }
            switch (index) {
                case 0:
                    serialNumber = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    alertTimeTs = input.decodeLongElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    alarmId = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    status = input.decodeIntElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    coverImageOriginUrl = (String) input.decodeNullableSerializableElement(descriptor, 4, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), coverImageOriginUrl);
                    seen |= 16;
                    break;
                case 5:
                    coverImageUrl = (String) input.decodeNullableSerializableElement(descriptor, 5, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), coverImageUrl);
                    seen |= 32;
                    break;
                case 6:
                    coverImageMetaData = (CoverImageMeta) input.decodeNullableSerializableElement(descriptor, 6, BuiltinSerializersKt.getNullable(ImageMetaDataSerializer.INSTANCE), coverImageMetaData);
                    seen |= 64;
                    break;
                case 7:
                    coverImageList = (List) input.decodeNullableSerializableElement(descriptor, 7, BuiltinSerializersKt.getNullable((KSerializer) lazy[7].getValue()), coverImageList);
                    seen |= 128;
                    break;
                case 8:
                    type = input.decodeIntElement(descriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    collected = (Boolean) input.decodeNullableSerializableElement(descriptor, 9, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), collected);
                    seen |= 512;
                    break;
                case 10:
                    collectList = (List) input.decodeNullableSerializableElement(descriptor, 10, BuiltinSerializersKt.getNullable((KSerializer) lazy[10].getValue()), collectList);
                    seen |= 1024;
                    break;
                case 11:
                    cloudStoragePlatform = (String) input.decodeNullableSerializableElement(descriptor, 11, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), cloudStoragePlatform);
                    seen |= 2048;
                    break;
                case 12:
                    extra = (EventExtra) input.decodeSerializableElement(descriptor, 12, StreamSerializer.INSTANCE, extra);
                    seen |= 4096;
                    break;
                case 13:
                    videoParamsList = (List) input.decodeNullableSerializableElement(descriptor, 13, BuiltinSerializersKt.getNullable((KSerializer) lazy[13].getValue()), videoParamsList);
                    seen |= 8192;
                    break;
                case 14:
                    unhealthyReported = (Boolean) input.decodeNullableSerializableElement(descriptor, 14, BuiltinSerializersKt.getNullable(BooleanSerializer.INSTANCE), unhealthyReported);
                    seen |= 16384;
                    break;
                case 15:
                    videoMode = (String) input.decodeNullableSerializableElement(descriptor, 15, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), videoMode);
                    seen |= 32768;
                    break;
                case 16:
                    aiRecognitionStatus = (String) input.decodeNullableSerializableElement(descriptor, 16, BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), aiRecognitionStatus);
                    seen |= 65536;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new DeviceEvent(seen, serialNumber, alertTimeTs, alarmId, status, coverImageOriginUrl, coverImageUrl, coverImageMetaData, coverImageList, type, collected, collectList, cloudStoragePlatform, extra, videoParamsList, unhealthyReported, videoMode, aiRecognitionStatus);
    }
}
