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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ShareFilesToCommunityRequest: one element per constructor value, in the order of ShareFilesToCommunityRequest's deserializing
 * constructor; bit i of the seen mask marks element i as read. Every element is written, nulls too.
 */
public final class ShareFilesToCommunityRequestSerializer implements ChildrenSerializer {
    public static final ShareFilesToCommunityRequestSerializer INSTANCE = new ShareFilesToCommunityRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ShareFilesToCommunityRequest", INSTANCE, 5);
        d.addElement("serialNumber", true);
        d.addElement("fileList", false);
        d.addElement("tags", false);
        d.addElement("alertTime", true);
        d.addElement("videoMode", true);
        descriptor = d;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        ShareFilesToCommunityRequest value = (ShareFilesToCommunityRequest) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        output.encodeNullableSerializableElement(descriptor, 0, StringSerializer.INSTANCE, value.serialNumber);
        output.encodeNullableSerializableElement(descriptor, 1, (KSerializer) ShareFilesToCommunityRequest.childSerializers[1].getValue(), value.fileList);
        output.encodeNullableSerializableElement(descriptor, 2, (KSerializer) ShareFilesToCommunityRequest.childSerializers[2].getValue(), value.tags);
        output.encodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, value.alertTime);
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer.INSTANCE, value.videoMode);
        output.endStructure(descriptor);
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[] {StringSerializer.INSTANCE, BuiltinSerializersKt.getNullable((KSerializer) ShareFilesToCommunityRequest.childSerializers[1].getValue()), BuiltinSerializersKt.getNullable((KSerializer) ShareFilesToCommunityRequest.childSerializers[2].getValue()), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), StringSerializer.INSTANCE};
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        String serialNumber = null;
        List fileList = null;
        List tags = null;
        Long alertTime = null;
        String videoMode = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    serialNumber = input.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    fileList = (List) input.decodeNullableSerializableElement(descriptor, 1, (KSerializer) ShareFilesToCommunityRequest.childSerializers[1].getValue(), fileList);
                    seen |= 2;
                    break;
                case 2:
                    tags = (List) input.decodeNullableSerializableElement(descriptor, 2, (KSerializer) ShareFilesToCommunityRequest.childSerializers[2].getValue(), tags);
                    seen |= 4;
                    break;
                case 3:
                    alertTime = (Long) input.decodeNullableSerializableElement(descriptor, 3, LongSerializer.INSTANCE, alertTime);
                    seen |= 8;
                    break;
                case 4:
                    videoMode = input.decodeStringElement(descriptor, 4);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(descriptor);
        return new ShareFilesToCommunityRequest(seen, serialNumber, fileList, tags, alertTime, videoMode);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
