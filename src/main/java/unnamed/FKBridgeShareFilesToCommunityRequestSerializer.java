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
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Generated-style serializer of FKBridgeShareFilesToCommunityRequest: serialNumber, fileList, tags, alertTime, videoMode in constructor order;
 * fileList and tags are required, the others default to null. The list serializers come from the data class's
 * childSerializers. The serial name is the class's own, as the original's is not known.
 */
public final class FKBridgeShareFilesToCommunityRequestSerializer implements GeneratedSerializer {
    public static final FKBridgeShareFilesToCommunityRequestSerializer INSTANCE = new FKBridgeShareFilesToCommunityRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.FKBridgeShareFilesToCommunityRequest", INSTANCE, 5);
        generated.addElement("serialNumber", true);
        generated.addElement("fileList", false);
        generated.addElement("tags", false);
        generated.addElement("alertTime", true);
        generated.addElement("videoMode", true);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), (KSerializer) FKBridgeShareFilesToCommunityRequest.childSerializers[1].getValue(), (KSerializer) FKBridgeShareFilesToCommunityRequest.childSerializers[2].getValue(), BuiltinSerializersKt.getNullable(LongSerializer.INSTANCE), BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        String serialNumber = null;
        List fileList = null;
        List tags = null;
        Long alertTime = null;
        String videoMode = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    serialNumber = (String) input.decodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, serialNumber);
                    seen |= 1;
                    break;
                case 1:
                    fileList = (List) input.decodeSerializableElement(desc, 1, (KSerializer) FKBridgeShareFilesToCommunityRequest.childSerializers[1].getValue(), fileList);
                    seen |= 2;
                    break;
                case 2:
                    tags = (List) input.decodeSerializableElement(desc, 2, (KSerializer) FKBridgeShareFilesToCommunityRequest.childSerializers[2].getValue(), tags);
                    seen |= 4;
                    break;
                case 3:
                    alertTime = (Long) input.decodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, alertTime);
                    seen |= 8;
                    break;
                case 4:
                    videoMode = (String) input.decodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, videoMode);
                    seen |= 16;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new FKBridgeShareFilesToCommunityRequest(seen, serialNumber, fileList, tags, alertTime, videoMode);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FKBridgeShareFilesToCommunityRequest value = (FKBridgeShareFilesToCommunityRequest) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        if (output.shouldEncodeElementDefault(desc, 0) || value.serialNumber != null) {
            output.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, value.serialNumber);
        }
        output.encodeSerializableElement(desc, 1, (KSerializer) FKBridgeShareFilesToCommunityRequest.childSerializers[1].getValue(), value.fileList);
        output.encodeSerializableElement(desc, 2, (KSerializer) FKBridgeShareFilesToCommunityRequest.childSerializers[2].getValue(), value.tags);
        if (output.shouldEncodeElementDefault(desc, 3) || value.alertTime != null) {
            output.encodeNullableSerializableElement(desc, 3, LongSerializer.INSTANCE, value.alertTime);
        }
        if (output.shouldEncodeElementDefault(desc, 4) || value.videoMode != null) {
            output.encodeNullableSerializableElement(desc, 4, StringSerializer.INSTANCE, value.videoMode);
        }
        output.endStructure(desc);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    /** The descriptor, under the short name the data class calls. */
    public final SerialDescriptor d() {
        return descriptor;
    }
}
