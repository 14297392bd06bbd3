package unnamed;

import java.util.List;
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

/**
 * Serializer of StreamConfig2 (serial name unnamed.StreamConfig2): 23 elements, read and written in element order.
 */
public final class StreamConfig2Serializer implements GeneratedSerializer {
    public static final StreamConfig2Serializer INSTANCE = new StreamConfig2Serializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.StreamConfig2", INSTANCE, 23);
        desc.addElement("userId", false);
        desc.addElement("deviceId", false);
        desc.addElement("title", false);
        desc.addElement("description", false);
        desc.addElement("status", false);
        desc.addElement("count", false);
        desc.addElement("coverUrl", false);
        desc.addElement("streamWidth", false);
        desc.addElement("streamHeight", false);
        desc.addElement("bitrate", false);
        desc.addElement("frameRate", false);
        desc.addElement("codec", false);
        desc.addElement("duration", false);
        desc.addElement("fileSize", false);
        desc.addElement("filePath", false);
        desc.addElement("label", false);
        desc.addElement("order", false);
        desc.addElement("extra", false);
        desc.addElement("flags", false);
        desc.addElement("version", false);
        desc.addElement("key", false);
        desc.addElement("secret", false);
        desc.addElement("tags", false);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE, StringSerializer.INSTANCE, (KSerializer) StreamConfig2.childSerializers[22].getValue()};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        StreamConfig2 value = (StreamConfig2) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeStringElement(descriptor, 0, value.userId);
        output.encodeStringElement(descriptor, 1, value.deviceId);
        output.encodeStringElement(descriptor, 2, value.title);
        output.encodeStringElement(descriptor, 3, value.description);
        output.encodeIntElement(descriptor, 4, value.status);
        output.encodeIntElement(descriptor, 5, value.count);
        output.encodeStringElement(descriptor, 6, value.coverUrl);
        output.encodeIntElement(descriptor, 7, value.streamWidth);
        output.encodeIntElement(descriptor, 8, value.streamHeight);
        output.encodeIntElement(descriptor, 9, value.bitrate);
        output.encodeIntElement(descriptor, 10, value.frameRate);
        output.encodeStringElement(descriptor, 11, value.codec);
        output.encodeIntElement(descriptor, 12, value.duration);
        output.encodeIntElement(descriptor, 13, value.fileSize);
        output.encodeStringElement(descriptor, 14, value.filePath);
        output.encodeStringElement(descriptor, 15, value.label);
        output.encodeIntElement(descriptor, 16, value.order);
        output.encodeStringElement(descriptor, 17, value.extra);
        output.encodeIntElement(descriptor, 18, value.flags);
        output.encodeIntElement(descriptor, 19, value.version);
        output.encodeStringElement(descriptor, 20, value.key);
        output.encodeStringElement(descriptor, 21, value.secret);
        output.encodeSerializableElement(descriptor, 22, (KSerializer) StreamConfig2.childSerializers[22].getValue(), value.tags);
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        // bit i is set once element i was read
        int seen = 0;
        String v_userId = null;
        String v_deviceId = null;
        String v_title = null;
        String v_description = null;
        int v_status = 0;
        int v_count = 0;
        String v_coverUrl = null;
        int v_streamWidth = 0;
        int v_streamHeight = 0;
        int v_bitrate = 0;
        int v_frameRate = 0;
        String v_codec = null;
        int v_duration = 0;
        int v_fileSize = 0;
        String v_filePath = null;
        String v_label = null;
        int v_order = 0;
        String v_extra = null;
        int v_flags = 0;
        int v_version = 0;
        String v_key = null;
        String v_secret = null;
        List v_tags = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            switch (index) {
                case 0:
                    v_userId = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    v_deviceId = input.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    v_title = input.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                case 3:
                    v_description = input.decodeStringElement(descriptor, 3);
                    seen |= 8;
                    break;
                case 4:
                    v_status = input.decodeIntElement(descriptor, 4);
                    seen |= 16;
                    break;
                case 5:
                    v_count = input.decodeIntElement(descriptor, 5);
                    seen |= 32;
                    break;
                case 6:
                    v_coverUrl = input.decodeStringElement(descriptor, 6);
                    seen |= 64;
                    break;
                case 7:
                    v_streamWidth = input.decodeIntElement(descriptor, 7);
                    seen |= 128;
                    break;
                case 8:
                    v_streamHeight = input.decodeIntElement(descriptor, 8);
                    seen |= 256;
                    break;
                case 9:
                    v_bitrate = input.decodeIntElement(descriptor, 9);
                    seen |= 512;
                    break;
                case 10:
                    v_frameRate = input.decodeIntElement(descriptor, 10);
                    seen |= 1024;
                    break;
                case 11:
                    v_codec = input.decodeStringElement(descriptor, 11);
                    seen |= 2048;
                    break;
                case 12:
                    v_duration = input.decodeIntElement(descriptor, 12);
                    seen |= 4096;
                    break;
                case 13:
                    v_fileSize = input.decodeIntElement(descriptor, 13);
                    seen |= 8192;
                    break;
                case 14:
                    v_filePath = input.decodeStringElement(descriptor, 14);
                    seen |= 16384;
                    break;
                case 15:
                    v_label = input.decodeStringElement(descriptor, 15);
                    seen |= 32768;
                    break;
                case 16:
                    v_order = input.decodeIntElement(descriptor, 16);
                    seen |= 65536;
                    break;
                case 17:
                    v_extra = input.decodeStringElement(descriptor, 17);
                    seen |= 131072;
                    break;
                case 18:
                    v_flags = input.decodeIntElement(descriptor, 18);
                    seen |= 262144;
                    break;
                case 19:
                    v_version = input.decodeIntElement(descriptor, 19);
                    seen |= 524288;
                    break;
                case 20:
                    v_key = input.decodeStringElement(descriptor, 20);
                    seen |= 1048576;
                    break;
                case 21:
                    v_secret = input.decodeStringElement(descriptor, 21);
                    seen |= 2097152;
                    break;
                case 22:
                    v_tags = (List) input.decodeSerializableElement(descriptor, 22, (KSerializer) StreamConfig2.childSerializers[22].getValue(), v_tags);
                    seen |= 4194304;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new StreamConfig2(seen, v_userId, v_deviceId, v_title, v_description, v_status, v_count, v_coverUrl, v_streamWidth, v_streamHeight, v_bitrate, v_frameRate, v_codec, v_duration, v_fileSize, v_filePath, v_label, v_order, v_extra, v_flags, v_version, v_key, v_secret, v_tags);
    }
}
