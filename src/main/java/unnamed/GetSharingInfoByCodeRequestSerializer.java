/*
 * Converts sharing-info-by-code requests to and from any kotlinx.serialization format. A static
 * descriptor lists two string elements, code, which is required, and region, which is optional.
 * deserialize fills them by element index and records which ones arrived in a bit mask that it
 * passes to the request constructor. serialize always writes code. It omits region when it equals
 * its default, unless the format asks for defaults.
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
import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;

public final class GetSharingInfoByCodeRequestSerializer implements GeneratedSerializer {
    public static final GetSharingInfoByCodeRequestSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        GetSharingInfoByCodeRequestSerializer serializer = new GetSharingInfoByCodeRequestSerializer();
        INSTANCE = serializer;
        // The order of the addElement calls fixes index 0 for code and index 1 for region, and
        // deserialize and serialize depend on those indices. The boolean marks whether the element
        // is optional.
        PluginGeneratedSerialDescriptor descriptor2 = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.sharing.GetSharingInfoByCodeRequest", serializer, 2);
        descriptor2.addElement("code", false);
        descriptor2.addElement("region", true);
        descriptor = descriptor2;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer kSerializer = StringSerializer.INSTANCE;
        // Both elements use the plain string serializer, listed in descriptor order, so neither
        // element is nullable.
        return new KSerializer[]{kSerializer, kSerializer};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        // Bit value 1 means code was read and bit value 2 means region was read. For example,
        // input with only code leaves seen = 1, and the constructor is left to handle the absent
        // region.
        int seen = 0;
        String code = null;
        String region = null;
        while (reading) {
            int decodeElementIndex = beginStructure.decodeElementIndex(serialDescriptor);
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop.
            if (decodeElementIndex == -1) {
                reading = false;
            } else if (decodeElementIndex == 0) {
                code = beginStructure.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
            } else if (decodeElementIndex == 1) {
                region = beginStructure.decodeStringElement(serialDescriptor, 1);
                seen |= 2;
            } else {
                // Indices outside 0..1 throw UnknownFieldException.
                throw new UnknownFieldException(decodeElementIndex);
            }
        }
        // endStructure must follow the loop so the decoder can finish reading the object.
        beginStructure.endStructure(serialDescriptor);
        return new GetSharingInfoByCodeRequest(seen, code, region);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GetSharingInfoByCodeRequest value = (GetSharingInfoByCodeRequest) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        String code = value.code;
        String region = value.region;
        // code is written unconditionally because it is a required element.
        beginStructure.encodeStringElement(serialDescriptor, 0, code);
        // The region is only written when it differs from the default
        if (beginStructure.shouldEncodeElementDefault(serialDescriptor, 1) || !Intrinsics.areEqual(region, "us-east-1")) {
            // shouldEncodeElementDefault lets the format force region out even when it equals
            // us-east-1, for example when encodeDefaults is on.
            beginStructure.encodeStringElement(serialDescriptor, 1, region);
        }
        beginStructure.endStructure(serialDescriptor);
    }
}
