package unnamed;

import java.util.Map;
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
 * Generated-style serializer of DownloadVideoFileFilter: one required element, configs (filter name to that filter's
 * settings), whose map serializer comes from the data class's serializers. The serial name is the class's own, as the
 * original's is not known.
 */
public final class DownloadVideoFileFilterSerializer implements GeneratedSerializer {
    public static final DownloadVideoFileFilterSerializer INSTANCE = new DownloadVideoFileFilterSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("unnamed.DownloadVideoFileFilter", INSTANCE, 1);
        generated.addElement("configs", false);
        descriptor = generated;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{(KSerializer) DownloadVideoFileFilter.serializers[0].getValue()};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder input = decoder.beginStructure(desc);
        int seen = 0;
        Map configs = null;
        boolean reading = true;
        while (reading) {
            int index = input.decodeElementIndex(desc);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    configs = (Map) input.decodeSerializableElement(desc, 0, (KSerializer) DownloadVideoFileFilter.serializers[0].getValue(), configs);
                    seen |= 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(desc);
        return new DownloadVideoFileFilter(seen, configs);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        DownloadVideoFileFilter value = (DownloadVideoFileFilter) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder output = encoder.beginStructure(desc);
        output.encodeSerializableElement(desc, 0, (KSerializer) DownloadVideoFileFilter.serializers[0].getValue(), value.configs);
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
