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
import kotlin.collections.EmptyList;

/**
 * Serializer of SandboxAssetsFileList (serial name unnamed.SandboxAssetsFileList): one optional
 * element, files, written with the class's lazy child serializer and left out when it is the
 * empty default (unless the format encodes defaults).
 */
public final class SandboxAssetsFileListSerializer implements GeneratedSerializer {
    public static final SandboxAssetsFileListSerializer INSTANCE = new SandboxAssetsFileListSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor desc = new PluginGeneratedSerialDescriptor("unnamed.SandboxAssetsFileList", INSTANCE, 1);
        desc.addElement("files", true);
        descriptor = desc;
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) SandboxAssetsFileList.childSerializers[0].getValue()};
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SandboxAssetsFileList value = (SandboxAssetsFileList) obj;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        if (output.shouldEncodeElementDefault(descriptor, 0) || !value.files.equals(EmptyList.INSTANCE)) {
            output.encodeSerializableElement(descriptor, 0, (KSerializer) SandboxAssetsFileList.childSerializers[0].getValue(), value.files);
        }
        output.endStructure(descriptor);
    }

    @Override
    public Object deserialize(Decoder decoder) {
        CompositeDecoder input = decoder.beginStructure(descriptor);
        int seen = 0;
        List files = null;
        while (true) {
            int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                break;
            }
            if (index != 0) {
                throw new UnknownFieldException(index);
            }
            files = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) SandboxAssetsFileList.childSerializers[0].getValue(), files);
            seen |= 1;
        }
        input.endStructure(descriptor);
        return new SandboxAssetsFileList(seen, files);
    }
}
