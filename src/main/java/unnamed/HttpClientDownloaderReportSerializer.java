/*
 * Reads and writes a download progress report of eight elements: the download arguments, an
 * optional percent, an optional total length, and five long values for byte counts and times. The
 * descriptor and singleton are created once in the static block. serialize always writes the
 * arguments and the longs, and writes percent and total length only when non-null or when defaults
 * are forced. deserialize accepts elements in any order and hands the values, plus a bit mask of
 * those it saw, to the report's constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class HttpClientDownloaderReportSerializer implements GeneratedSerializer {
    public static final HttpClientDownloaderReportSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        HttpClientDownloaderReportSerializer httpClientDownloaderReportSerializer = new HttpClientDownloaderReportSerializer();
        INSTANCE = httpClientDownloaderReportSerializer;
        // Element order here fixes the indices used in serialize, deserialize and
        // childSerializers. The true flag marks percent and totalLength as optional, while the
        // other six are added as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.utils.download.HttpClientDownloaderReport", httpClientDownloaderReportSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("args", false);
        pluginGeneratedSerialDescriptor.addElement("percent", true);
        pluginGeneratedSerialDescriptor.addElement("totalBytesRead", false);
        pluginGeneratedSerialDescriptor.addElement("totalLength", true);
        pluginGeneratedSerialDescriptor.addElement("totalStartTime", false);
        pluginGeneratedSerialDescriptor.addElement("startTime", false);
        pluginGeneratedSerialDescriptor.addElement("endTime", false);
        pluginGeneratedSerialDescriptor.addElement("bytesRead", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        HttpClientDownloaderReport value = (HttpClientDownloaderReport) obj;
        SerialDescriptor descriptor2 = descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor2);
        PartTask args2 = value.args;
        Long totalLength = value.totalLength;
        Integer percent = value.percent;
        composite.encodeSerializableElement(descriptor2, 0, HttpClientDownloaderArgsSerializer.INSTANCE, args2);
        // A null percent is left out entirely unless the encoder forces defaults; a value such as
        // 42 is written.
        if (composite.shouldEncodeElementDefault(descriptor2, 1) || percent != null) {
            composite.encodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, percent);
        }
        // The long values are written unconditionally as primitives, so indices 2, 4, 5, 6 and 7
        // always appear in the output.
        composite.encodeLongElement(descriptor2, 2, value.totalBytesRead);
        // Total length follows the same rule as percent: null is omitted unless defaults are
        // forced.
        if (composite.shouldEncodeElementDefault(descriptor2, 3) || totalLength != null) {
            composite.encodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, totalLength);
        }
        composite.encodeLongElement(descriptor2, 4, value.totalStartTime);
        composite.encodeLongElement(descriptor2, 5, value.startTime);
        composite.encodeLongElement(descriptor2, 6, value.endTime);
        composite.encodeLongElement(descriptor2, 7, value.bytesRead);
        composite.endStructure(descriptor2);
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer nullable = BuiltinSerializersKt.getNullable(IntSerializer.INSTANCE);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        KSerializer nullable2 = BuiltinSerializersKt.getNullable(longSerializer);
        // Array positions match element indices. The nullable wrappers sit at 1 and 3, where
        // percent and total length can be null, and plain LongSerializer fills the primitive
        // slots.
        return new KSerializer[]{HttpClientDownloaderArgsSerializer.INSTANCE, nullable, longSerializer, nullable2, longSerializer, longSerializer, longSerializer, longSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor2 = descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor2);
        // Bit n of i2 is set when index n is read, so the values run 1, 2, 4 up to 128. A report
        // holding all eight elements gives 255, while one missing only percent and total length
        // gives 255 - 2 - 8 = 245.
        int i2 = 0;
        PartTask args2 = null;
        Integer percent = null;
        Long totalLength = null;
        // The primitive longs start at 0 and stay 0 for any index absent from the input; the mask,
        // not the value, shows whether an index was read.
        long totalBytesRead = 0;
        long totalStartTime = 0;
        long startTime = 0;
        long endTime = 0;
        long bytesRead = 0;
        boolean z = true;
        while (z) {
            int decodeElementIndex = composite.decodeElementIndex(descriptor2);
            switch (decodeElementIndex) {
                case -1:
                    z = false;
                    break;
                case 0:
                    args2 = (PartTask) composite.decodeSerializableElement(descriptor2, 0, HttpClientDownloaderArgsSerializer.INSTANCE, args2);
                    i2 |= 1;
                    break;
                case 1:
                    percent = (Integer) composite.decodeNullableSerializableElement(descriptor2, 1, IntSerializer.INSTANCE, percent);
                    i2 |= 2;
                    break;
                case 2:
                    totalBytesRead = composite.decodeLongElement(descriptor2, 2);
                    i2 |= 4;
                    break;
                case 3:
                    totalLength = (Long) composite.decodeNullableSerializableElement(descriptor2, 3, LongSerializer.INSTANCE, totalLength);
                    i2 |= 8;
                    break;
                case 4:
                    totalStartTime = composite.decodeLongElement(descriptor2, 4);
                    i2 |= 16;
                    break;
                case 5:
                    startTime = composite.decodeLongElement(descriptor2, 5);
                    i2 |= 32;
                    break;
                case 6:
                    endTime = composite.decodeLongElement(descriptor2, 6);
                    i2 |= 64;
                    break;
                case 7:
                    bytesRead = composite.decodeLongElement(descriptor2, 7);
                    i2 |= 128;
                    break;
                default:
                    // Indices outside 0 to 7 throw UnknownFieldException, while -1 from
                    // decodeElementIndex ends the loop.
                    throw new UnknownFieldException(decodeElementIndex);
            }
        }
        composite.endStructure(descriptor2);
        // Constructor arguments follow element-index order, with the mask first.
        return new HttpClientDownloaderReport(i2, args2, percent, totalBytesRead, totalLength, totalStartTime, startTime, endTime, bytesRead);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
