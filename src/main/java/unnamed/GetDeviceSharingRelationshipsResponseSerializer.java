/*
 * kotlinx.serialization serializer for GetDeviceSharingRelationshipsResponse, which has one
 * optional element, the sharings list. The list's element serializer is not built here: it is
 * taken from the response class's lazy childSerializers array, and the same entry serves encoding,
 * decoding and childSerializers. serialize omits the list when it equals the empty list, unless
 * defaults are requested. deserialize reads index 0, sets mask bit 0x1, and passes the mask with
 * the list to the constructor.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlin.collections.EmptyList;

public final class GetDeviceSharingRelationshipsResponseSerializer implements GeneratedSerializer {
    public static final GetDeviceSharingRelationshipsResponseSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final GetDeviceSharingRelationshipsResponseSerializer obj = new GetDeviceSharingRelationshipsResponseSerializer();
        INSTANCE = obj;
        final PluginGeneratedSerialDescriptor f = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.devices.GetDeviceSharingRelationshipsResponse", obj, 1);
        // true marks sharings optional, so input without it still decodes.
        f.addElement("sharings", true);
        descriptor = f;
    }

    @Override
    public final void serialize(final Encoder encoder, final Object o) {
        final GetDeviceSharingRelationshipsResponse response = (GetDeviceSharingRelationshipsResponse)o;
        final SerialDescriptor pluginGeneratedSerialDescriptor = GetDeviceSharingRelationshipsResponseSerializer.descriptor;
        final CompositeEncoder c = encoder.beginStructure(pluginGeneratedSerialDescriptor);
        final List sharings = response.sharings;
        // Example: an empty sharings list with defaults off writes nothing inside the structure,
        // while a list with one entry is written.
        if (c.shouldEncodeElementDefault(pluginGeneratedSerialDescriptor, 0) || !Intrinsics.areEqual(sharings, EmptyList.INSTANCE)) {
            c.encodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (KSerializer)GetDeviceSharingRelationshipsResponse.childSerializers[0].getValue(), sharings);
        }
        c.endStructure(pluginGeneratedSerialDescriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[] { (KSerializer)GetDeviceSharingRelationshipsResponse.childSerializers[0].getValue() };
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor pluginGeneratedSerialDescriptor = GetDeviceSharingRelationshipsResponseSerializer.descriptor;
        final CompositeDecoder c = decoder.beginStructure(pluginGeneratedSerialDescriptor);
        // The Lazy array is read once before the loop; getValue builds the list serializer on
        // first use.
        final Lazy[] serializers = GetDeviceSharingRelationshipsResponse.childSerializers;
        int j = 1;
        int n = 0;
        List list = null;
        while (j != 0) {
            final int j2 = c.decodeElementIndex(pluginGeneratedSerialDescriptor);
            if (j2 == -1) {
                j = 0;
            }
            else {
                // Only index 0 exists; any other index throws UnknownFieldException.
                if (j2 != 0) {
                    throw new UnknownFieldException(j2);
                }
                // The previously decoded list is handed back as the previous value, so a repeated
                // key is decoded with the earlier result available.
                list = (List)c.decodeSerializableElement(pluginGeneratedSerialDescriptor, 0, (KSerializer)serializers[0].getValue(), list);
                n |= 0x1;
            }
        }
        c.endStructure(pluginGeneratedSerialDescriptor);
        // If sharings never appeared, list is null and the mask is 0, which tells the constructor
        // the element was absent.
        return new GetDeviceSharingRelationshipsResponse(n, list);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return GetDeviceSharingRelationshipsResponseSerializer.descriptor;
    }
}
