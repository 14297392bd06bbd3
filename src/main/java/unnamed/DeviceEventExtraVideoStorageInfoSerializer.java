package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for DeviceEventExtraVideoStorageInfo: one element per constructor value, in the order of DeviceEventExtraVideoStorageInfo's deserializing
 * constructor; bit i of the seen mask marks element i as read. Every element is written, nulls too.
 */
public final class DeviceEventExtraVideoStorageInfoSerializer implements ChildrenSerializer {
    public static final DeviceEventExtraVideoStorageInfoSerializer INSTANCE = new DeviceEventExtraVideoStorageInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("DeviceEventExtraVideoStorageInfo", INSTANCE, 10);
        d.addElement("duration", true);
        d.addElement("expireDays", true);
        d.addElement("recordUrl", true);
        d.addElement("tsRecordDir", true);
        d.addElement("nvt4sRecordDir", true);
        d.addElement("bucket", true);
        d.addElement("audioFileKey", true);
        d.addElement("videoFileKey", true);
        d.addElement("recordDir", true);
        d.addElement("aiRecordDir", true);
        descriptor = d;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        DeviceEventExtraVideoStorageInfo value = (DeviceEventExtraVideoStorageInfo) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, value.duration);
        output.encodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, value.expireDays);
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer.INSTANCE, value.recordUrl);
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer.INSTANCE, value.tsRecordDir);
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.nvt4sRecordDir);
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer.INSTANCE, value.bucket);
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer.INSTANCE, value.audioFileKey);
        output.encodeNullableSerializableElement(descriptor, 7, StringSerializer.INSTANCE, value.videoFileKey);
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer.INSTANCE, value.recordDir);
        output.encodeNullableSerializableElement(descriptor, 9, StringSerializer.INSTANCE, value.aiRecordDir);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE), StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        Integer duration = null;
        Integer expireDays = null;
        String recordUrl = null;
        String tsRecordDir = null;
        String nvt4sRecordDir = null;
        String bucket = null;
        String audioFileKey = null;
        String videoFileKey = null;
        String recordDir = null;
        String aiRecordDir = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    duration = (Integer) input.decodeNullableSerializableElement(descriptor, 0, IntSerializer.INSTANCE, duration);
                    seen |= 1;
                    break;
                case 1:
                    expireDays = (Integer) input.decodeNullableSerializableElement(descriptor, 1, IntSerializer.INSTANCE, expireDays);
                    seen |= 2;
                    break;
                case 2:
                    recordUrl = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    tsRecordDir = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    nvt4sRecordDir = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    bucket = input.decodeStringElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    audioFileKey = input.decodeStringElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    videoFileKey = input.decodeStringElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    recordDir = input.decodeStringElement(descriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    aiRecordDir = input.decodeStringElement(descriptor, 9);
                    seen |= 512;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new DeviceEventExtraVideoStorageInfo(seen, duration, expireDays, recordUrl, tsRecordDir, nvt4sRecordDir, bucket, audioFileKey, videoFileKey, recordDir, aiRecordDir);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
