/*
 * Writes and reads PartTask values in kotlinx.serialization form through a six-element descriptor.
 * serialize emits the elements by index. deserialize loops over whatever indexes the decoder
 * reports, then builds a PartTask from the values and a bit mask of the elements it saw. The
 * descriptor, childSerializers and both methods must keep the same index order.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HttpClientDownloaderArgsSerializer implements ChildrenSerializer {
    /**
     * Declared before the static block, so the descriptor receives a non-null INSTANCE.
     */
    public static final HttpClientDownloaderArgsSerializer INSTANCE = new HttpClientDownloaderArgsSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The order of addElement sets indexes 0 to 5, and true marks part and count as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.utils.download.HttpClientDownloaderArgs", INSTANCE, 6);
        pluginGeneratedSerialDescriptor.addElement("remoteFile", false);
        pluginGeneratedSerialDescriptor.addElement("outputPath", false);
        pluginGeneratedSerialDescriptor.addElement("part", true);
        pluginGeneratedSerialDescriptor.addElement("count", true);
        pluginGeneratedSerialDescriptor.addElement("rangeStart", false);
        pluginGeneratedSerialDescriptor.addElement("rangeEnd", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        PartTask value = (PartTask) obj;
        SerialDescriptor descriptor2 = HttpClientDownloaderArgsSerializer.descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(descriptor2);
        HttpRemoteFileInfoSerializer httpRemoteFileInfoSerializer = HttpRemoteFileInfoSerializer.INSTANCE;
        FileInfo fileInfo = value.remoteFile;
        int count = value.count;
        int part = value.part;
        // The remote file is written through its own nested serializer.
        beginStructure.encodeSerializableElement(descriptor2, 0, httpRemoteFileInfoSerializer, fileInfo);
        beginStructure.encodeStringElement(descriptor2, 1, value.outputPath);
        // part and count default to 1 and are only written when they differ
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 2) || part != 1) {
            beginStructure.encodeIntElement(descriptor2, 2, part);
        }
        if (beginStructure.shouldEncodeElementDefault(descriptor2, 3) || count != 1) {
            beginStructure.encodeIntElement(descriptor2, 3, count);
        }
        // The range bounds have no default and are always written.
        beginStructure.encodeLongElement(descriptor2, 4, value.rangeStart);
        beginStructure.encodeLongElement(descriptor2, 5, value.rangeEnd);
        beginStructure.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer[] serializers = new KSerializer[6];
        serializers[0] = HttpRemoteFileInfoSerializer.INSTANCE;
        serializers[1] = StringFieldSerializer.INSTANCE;
        // Chained assignment: indexes 2 and 3 take ints and 4 and 5 take longs, matching the
        // descriptor.
        serializers[3] = serializers[2] = IntFieldSerializer.INSTANCE;
        serializers[5] = serializers[4] = LongFieldSerializer.INSTANCE;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = HttpClientDownloaderArgsSerializer.descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(descriptor2);
        // Bit i is set when element i is decoded. Reading remoteFile, outputPath, rangeStart and
        // rangeEnd only gives 1+2+16+32 = 51, which PartTask receives with the values.
        int seenMask = 0;
        FileInfo fileInfo = null;
        boolean reading = true;
        // Absent fields arrive at PartTask as these zero or null values, and the mask shows they
        // were absent.
        int part = 0;
        int count = 0;
        long rangeStart = 0;
        long rangeEnd = 0;
        String outputPath = null;
        while (reading) {
            int index = beginStructure.decodeElementIndex(descriptor2);
            // -1 is the decoder's signal that no elements remain.
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                // The value decoded so far is passed as the old value in case the element repeats.
                fileInfo = (FileInfo) beginStructure.decodeSerializableElement(descriptor2, 0, HttpRemoteFileInfoSerializer.INSTANCE, fileInfo);
                seenMask |= 1;
            } else if (index == 1) {
                outputPath = beginStructure.decodeStringElement(descriptor2, 1);
                seenMask |= 2;
            } else if (index == 2) {
                part = beginStructure.decodeIntElement(descriptor2, 2);
                seenMask |= 4;
            } else if (index == 3) {
                count = beginStructure.decodeIntElement(descriptor2, 3);
                seenMask |= 8;
            } else if (index == 4) {
                rangeStart = beginStructure.decodeLongElement(descriptor2, 4);
                seenMask |= 16;
            } else if (index == 5) {
                rangeEnd = beginStructure.decodeLongElement(descriptor2, 5);
                seenMask |= 32;
            } else {
                // Any index outside 0 to 5 is rejected rather than skipped.
                throw new UnknownFieldException(index);
            }
        }
        beginStructure.endStructure(descriptor2);
        return new PartTask(seenMask, fileInfo, outputPath, part, count, rangeStart, rangeEnd);
    }
}
