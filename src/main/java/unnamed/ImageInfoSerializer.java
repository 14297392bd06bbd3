package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

/** Generated-style serializer of ImageInfo: width (0), height (1) and label (2), all required. */
public final class ImageInfoSerializer implements GeneratedSerializer {
    public static final ImageInfoSerializer INSTANCE = new ImageInfoSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor d = new PluginGeneratedSerialDescriptor("ImageInfo", INSTANCE, 3);
        d.addElement("width", false);
        d.addElement("height", false);
        d.addElement("label", false);
        descriptor = d;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{IntSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor desc = descriptor;
        CompositeDecoder in = decoder.beginStructure(desc);
        // One bit per element read; ImageInfo's constructor checks that all three (mask 7) are set.
        int seenMask = 0;
        int width = 0;
        int height = 0;
        String label = null;
        while (true) {
            int index = in.decodeElementIndex(desc);
            if (index == -1) {
                break;
            } else if (index == 0) {
                width = in.decodeIntElement(desc, 0);
                seenMask |= 1;
            } else if (index == 1) {
                height = in.decodeIntElement(desc, 1);
                seenMask |= 2;
            } else if (index == 2) {
                label = in.decodeStringElement(desc, 2);
                seenMask |= 4;
            } else {
                throw new UnknownFieldException(index);
            }
        }
        in.endStructure(desc);
        return new ImageInfo(seenMask, width, height, label);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ImageInfo info = (ImageInfo) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder out = encoder.beginStructure(desc);
        out.encodeIntElement(desc, 0, info.width);
        out.encodeIntElement(desc, 1, info.height);
        out.encodeStringElement(desc, 2, info.label);
        out.endStructure(desc);
    }
}
