/*
 * Converts FinishSharingByUsingCodeRequest objects to and from a kotlinx.serialization structure
 * of two string elements: a required code and an optional region. Serialize leaves region out when
 * it equals "us-east-1". Deserialize marks each element it reads in a bit mask passed to the
 * model's constructor, so a missing region can be told apart from one that was read. Both
 * directions use the element indices fixed by the static descriptor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class FinishSharingByUsingCodeRequestSerializer implements GeneratedSerializer {

    public static final FinishSharingByUsingCodeRequestSerializer INSTANCE = new FinishSharingByUsingCodeRequestSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(final Encoder encoder, final Object obj) {
        final FinishSharingByUsingCodeRequest inst = (FinishSharingByUsingCodeRequest) obj;
        final SerialDescriptor descriptor = FinishSharingByUsingCodeRequestSerializer.descriptor;
        final CompositeEncoder output = encoder.beginStructure(descriptor);
        final String code = inst.code;
        final String region = inst.region;
        // The code is required, so it is always written first, at index 0.
        output.encodeStringElement(descriptor, 0, code);
        // the region is written only when it differs from the default one
        if (output.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(region, "us-east-1")) {
            // Also written when shouldEncodeElementDefault is true, even if the region equals
            // "us-east-1".
            output.encodeStringElement(descriptor, 1, region);
        }
        output.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer[] result = new KSerializer[2];
        // Both slots share one non-nullable StringSerializer, matching the encodeStringElement and
        // decodeStringElement calls used for each element.
        result[1] = result[0] = StringSerializer.INSTANCE;
        return result;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor descriptor = FinishSharingByUsingCodeRequestSerializer.descriptor;
        final CompositeDecoder input = decoder.beginStructure(descriptor);
        String code = null;
        String region = null;
        // Bit 0x1 marks code and bit 0x2 marks region. For example, input holding only code yields
        // 0x1, leaving region null with its bit clear.
        int bitMask = 0;
        boolean decoding = true;
        while (decoding) {
            // -1 ends the loop, and any index other than 0 or 1 throws UnknownFieldException.
            final int index = input.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
                continue;
            }
            switch (index) {
                case 0: {
                    code = input.decodeStringElement(descriptor, 0);
                    bitMask |= 0x1;
                    continue;
                }
                case 1: {
                    region = input.decodeStringElement(descriptor, 1);
                    bitMask |= 0x2;
                    continue;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        input.endStructure(descriptor);
        return new FinishSharingByUsingCodeRequest(bitMask, code, region);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return FinishSharingByUsingCodeRequestSerializer.descriptor;
    }

    static {
        final PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.sharing.FinishSharingByUsingCodeRequest", INSTANCE, 2);
        serialDescriptor.addElement("code", false);
        // Region is marked optional, which lets a decoder accept input without it, while code
        // stays required.
        serialDescriptor.addElement("region", true);
        descriptor = serialDescriptor;
    }
}
