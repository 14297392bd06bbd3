/*
 * Serializer for GenerateShareLinkResponse as a structure with one required string element,
 * shareLink. The single INSTANCE and its descriptor are built at class load. serialize writes that
 * one string. deserialize loops over element indices until the decoder reports the end, then
 * builds the response from the value and a presence mask.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class GenerateShareLinkResponseSerializer implements ChildrenSerializer {
    public static final GenerateShareLinkResponseSerializer INSTANCE = new GenerateShareLinkResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The element count is 1 and shareLink is required (false), so index 0 is the only valid
        // element index.
        PluginGeneratedSerialDescriptor $this$apply = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.moments.GenerateShareLinkResponse", INSTANCE, 1);
        $this$apply.addElement("shareLink", false);
        descriptor = $this$apply;
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        GenerateShareLinkResponse value = (GenerateShareLinkResponse) obj;
        // A null value throws NullPointerException here, before beginStructure.
        value.getClass();
        SerialDescriptor serialDesc = getDescriptor();
        CompositeEncoder output = encoder.beginStructure(serialDesc);
        output.encodeStringElement(serialDesc, 0, value.shareLink);
        output.endStructure(serialDesc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDesc = getDescriptor();
        CompositeDecoder input = decoder.beginStructure(serialDesc);
        int bitMask = 0;
        String str = null;
        boolean canContinue = true;
        while (canContinue) {
            int index = input.decodeElementIndex(serialDesc);
            switch (index) {
                // -1 ends the loop, and any index other than 0 throws UnknownFieldException.
                case -1:
                    canContinue = false;
                    break;
                case 0:
                    str = input.decodeStringElement(serialDesc, 0);
                    // A plain assignment is enough with a single element. The mask is 1 once
                    // shareLink is read, and stays 0 if it never appears, leaving str null.
                    bitMask = 1;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        input.endStructure(serialDesc);
        return new GenerateShareLinkResponse(bitMask, str);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
