package unnamed;

import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/**
 * Serializer for AssetsVideoFileList: one optional element, videos (element 0), a list of AssetsVideoInfo
 * read with the class's child serializer; an empty list is left out when defaults are not encoded.
 */
public final class AssetsVideoFileListSerializer implements GeneratedSerializer {
    public static final AssetsVideoFileListSerializer INSTANCE = new AssetsVideoFileListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.flutter.avutils.AssetsVideoFileList", INSTANCE, 1);
        generated.addElement("videos", true);
        descriptor = generated;
    }

    private static KSerializer videosSerializer() {
        return (KSerializer) AssetsVideoFileList.childSerializers[0].getValue();
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AssetsVideoFileList fileList = (AssetsVideoFileList) value;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        if (output.shouldEncodeElementDefault(desc, 0) || !fileList.videos.isEmpty()) {
            output.encodeSerializableElement(desc, 0, videosSerializer(), fileList.videos);
        }
        output.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{videosSerializer()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        List videos = null;
        int seen = 0;
        while (true) {
            int index = input.decodeElementIndex(desc);
            if (index == CompositeDecoder.DECODE_DONE) {
                break;
            } else if (index == 0) {
                videos = (List) input.decodeSerializableElement(desc, 0, videosSerializer(), videos);
                seen |= 1;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new AssetsVideoFileList(seen, videos);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
