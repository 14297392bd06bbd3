/*
 * kotlinx.serialization serializer for BabyAnalysisDataRequest with three elements in fixed index
 * order: babyId as a required string, version as an optional int, and day as a required string.
 * serialize writes them by index and leaves out version when it equals 1, unless the format asks
 * for defaults. deserialize accepts elements in whatever order the decoder yields them. It records
 * each index it reads in a bitmask and passes that mask along with the values to the constructor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BabyAnalysisDataRequestSerializer implements GeneratedSerializer {
    public static final BabyAnalysisDataRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final BabyAnalysisDataRequestSerializer obj = new BabyAnalysisDataRequestSerializer();
        INSTANCE = obj;
        // Indices 0 to 2 follow addElement order. The boolean marks an element optional, so only
        // version may be missing from input.
        final PluginGeneratedSerialDescriptor f = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.babies.BabyAnalysisDataRequest", obj, 3);
        f.addElement("babyId", false);
        f.addElement("version", true);
        f.addElement("day", false);
        descriptor = f;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final BabyAnalysisDataRequest request = (BabyAnalysisDataRequest)value;
        final SerialDescriptor pluginGeneratedSerialDescriptor = BabyAnalysisDataRequestSerializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        final String babyId = request.babyId;
        final int version = request.version;
        c.encodeStringElement(pluginGeneratedSerialDescriptor, 0, babyId);
        // Example: version 1 with defaults off is skipped; version 2, or any version when
        // shouldEncodeElementDefault is true, is written.
        if (c.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 1) || version != 1) {
            c.encodeIntElement(pluginGeneratedSerialDescriptor, 1, version);
        }
        c.encodeStringElement(pluginGeneratedSerialDescriptor, 2, request.day);
        c.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Array positions must match descriptor indices: string, int, string.
        return new KSerializer[] { StringSerializer.INSTANCE, IntSerializer.INSTANCE, StringSerializer.INSTANCE };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor pluginGeneratedSerialDescriptor = BabyAnalysisDataRequestSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        int j = 1;
        // n is the seen-elements mask: 0x1 for babyId, 0x2 for version, 0x4 for day. Example:
        // input holding only babyId and day gives 0x5.
        int n = 0;
        int version = 0;
        String s = null;
        String s2 = null;
        while (j != 0) {
            final int n3 = c.decodeElementIndex(pluginGeneratedSerialDescriptor);
            // -1 is the decoder's signal that no elements remain, which ends the loop.
            if (n3 == -1) {
                j = 0;
            }
            else if (n3 == 0) {
                s = c.decodeStringElement(pluginGeneratedSerialDescriptor, 0);
                n |= 0x1;
            }
            else if (n3 == 1) {
                version = c.decodeIntElement(pluginGeneratedSerialDescriptor, 1);
                n |= 0x2;
            }
            else {
                // Any index outside 0 to 2 aborts decoding with UnknownFieldException.
                if (n3 != 2) {
                    throw new UnknownFieldException(n3);
                }
                s2 = c.decodeStringElement(pluginGeneratedSerialDescriptor, 2);
                n |= 0x4;
            }
        }
        c.endStructure(pluginGeneratedSerialDescriptor);
        // Unread fields arrive as null or 0. The mask, passed second, tells the constructor which
        // values were actually read.
        return new BabyAnalysisDataRequest(s, n, version, s2);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BabyAnalysisDataRequestSerializer.descriptor;
    }
}
