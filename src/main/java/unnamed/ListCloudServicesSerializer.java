/*
 * Converts ListCloudServicesResponse to and from kotlinx.serialization form with two elements: a
 * list under data and a long under createdAtMs. The descriptor is built once in the static block.
 * deserialize reads the elements in any order and records which ones arrived in a bit mask.
 * serialize always writes data and writes createdAtMs only when the condition below holds.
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
import kotlinx.serialization.UnknownFieldException;

public final class ListCloudServicesSerializer implements GeneratedSerializer {
    public static final ListCloudServicesSerializer INSTANCE = new ListCloudServicesSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final KSerializer[] childSerializers() {
        // The order must match the descriptor's element indices: index 0 uses the lazily resolved
        // list serializer and index 1 the long serializer.
        return new KSerializer[]{(KSerializer) ListCloudServicesResponse.lazyDescriptors[0].getValue(), LongSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ListCloudServicesSerializer.descriptor;
        CompositeDecoder input = decoder.beginStructure(descriptor);
        Lazy[] d = ListCloudServicesResponse.lazyDescriptors;
        boolean decoding = true;
        // Bit 0 is set when data arrives and bit 1 when createdAtMs arrives. A payload with only
        // data gives 1, one with both gives 3, and the mask is passed to the constructor with the
        // decoded values.
        int bits = 0;
        List data = null;
        long createdAtMs = 0L;
        while (decoding) {
            int index = input.decodeElementIndex(descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop once the structure has
                // no more elements.
                case -1:
                    decoding = false;
                    break;
                case 0:
                    data = (List) input.decodeSerializableElement(descriptor, 0, (KSerializer) d[0].getValue(), data);
                    bits = bits | 0x1;
                    break;
                case 1:
                    createdAtMs = input.decodeLongElement(descriptor, 1);
                    bits = bits | 0x2;
                    break;
                default:
                    // Any index other than the two declared elements aborts decoding.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure must follow the loop so the decoder finishes consuming this object before
        // the caller reads on.
        input.endStructure(descriptor);
        return new ListCloudServicesResponse(bits, createdAtMs, data);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ListCloudServicesResponse self = (ListCloudServicesResponse) value;
        SerialDescriptor descriptor = ListCloudServicesSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        Lazy[] d = ListCloudServicesResponse.lazyDescriptors;
        output.encodeSerializableElement(descriptor, 0, (KSerializer) d[0].getValue(), self.data);
        // createdAtMs is optional and skipped when it equals the current clock value
        if (output.shouldEncodeElementDefault(descriptor, 1) || self.createdAtMs != AppWallClock.now(false)) {
            output.encodeLongElement(descriptor, 1, self.createdAtMs);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        PluginGeneratedSerialDescriptor generated = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.services.ListCloudServicesResponse", INSTANCE, 2);
        generated.addElement("data", false);
        // The second argument marks optionality: data is required and createdAtMs may be absent.
        generated.addElement("createdAtMs", true);
        descriptor = generated;
    }
}
