/*
 * Encodes and decodes a two-element request with kotlinx.serialization: element 0 is a long id and
 * element 1 is a list called reason. One shared INSTANCE owns a static descriptor built once in
 * the static block. serialize, deserialize and childSerializers all use that descriptor and take
 * the list serializer lazily from slot 1 of ReportCommunityCollectionRequest.childSerializers.
 * Decoding records which elements arrived in a bitmask that is passed to the constructor.
 */
package unnamed;

import kotlin.Lazy;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.LongSerializer;

public final class ReportCommunityCollectionRequestSerializer implements GeneratedSerializer {
    public static final ReportCommunityCollectionRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ReportCommunityCollectionRequestSerializer reportCommunityCollectionRequestSerializer = new ReportCommunityCollectionRequestSerializer();
        INSTANCE = reportCommunityCollectionRequestSerializer;
        // Element order here fixes indices 0 for id and 1 for reason, which every encode and
        // decode call below relies on; false marks neither element as optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.moments.ReportCommunityCollectionRequest", reportCommunityCollectionRequestSerializer, 2);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        pluginGeneratedSerialDescriptor.addElement("reason", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ReportCommunityCollectionRequest.childSerializers;
        long id = 0;
        List list = null;
        boolean reading = true;
        // Bit 1 records that id was read and bit 2 that reason was read, so a full input gives 3
        // and an input with only id gives 1.
        int mask = 0;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is the decoder's done signal and ends the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                id = beginStructure.decodeLongElement(serialDescriptor, 0);
                mask |= 1;
            } else if (decodeElementIndex == 1) {
                // The list decoded so far is passed in as the previous value, so a repeated reason
                // element is decoded against it.
                list = (List) beginStructure.decodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), list);
                mask |= 2;
            } else {
                // An index outside 0 and 1 is handed to ThrowHelpers.unknownField, and nothing is
                // constructed.
                ThrowHelpers.unknownField(decodeElementIndex);
                return null;
            }
        }
        beginStructure.endStructure(serialDescriptor);
        return new ReportCommunityCollectionRequest(mask, id, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        Lazy[] lazySerializers = ReportCommunityCollectionRequest.childSerializers;
        // Order must match the descriptor: LongSerializer for id, then the lazy list serializer
        // for reason; slot 0 of the lazy array is not read.
        return new KSerializer[]{LongSerializer.INSTANCE, (KSerializer) lazySerializers[1].getValue()};
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ReportCommunityCollectionRequest reportCommunityCollectionRequest = (ReportCommunityCollectionRequest) obj;
        reportCommunityCollectionRequest.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        Lazy[] lazySerializers = ReportCommunityCollectionRequest.childSerializers;
        // Both elements are written on every call, in index order, within a single structure.
        beginStructure.encodeLongElement(serialDescriptor, 0, reportCommunityCollectionRequest.id);
        beginStructure.encodeSerializableElement(serialDescriptor, 1, (KSerializer) lazySerializers[1].getValue(), reportCommunityCollectionRequest.reason);
        beginStructure.endStructure(serialDescriptor);
    }
}
