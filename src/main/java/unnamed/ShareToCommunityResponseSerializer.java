/*
 * kotlinx serializer for ShareToCommunityResponse, whose only element is a required string id.
 * serialize writes just that id. deserialize reads elements until the decoder reports the end,
 * records in a mask whether id was seen, and passes the mask and value to the
 * ShareToCommunityResponse constructor.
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

public final class ShareToCommunityResponseSerializer implements GeneratedSerializer {
    public static final ShareToCommunityResponseSerializer INSTANCE = new ShareToCommunityResponseSerializer();
    private static final SerialDescriptor descriptor;

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        ShareToCommunityResponse shareToCommunityResponse = (ShareToCommunityResponse) obj;
        SerialDescriptor descriptor = ShareToCommunityResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, shareToCommunityResponse.id);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ShareToCommunityResponseSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        String string = null;
        // The loop continues while done is true; an index of -1 from decodeElementIndex ends it.
        boolean done = true;
        int bits = 0;
        while (done) {
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                done = false;
            } else if (index != 0) {
                // id is the only declared element, so any index other than 0 throws
                // UnknownFieldException.
                throw new UnknownFieldException(index);
            } else {
                string = composite.decodeStringElement(descriptor, 0);
                // bits is set to 1 once id is read. If id is absent, bits stays 0 and string stays
                // null.
                bits = 1;
            }
        }
        composite.endStructure(descriptor);
        // The constructor receives the mask with the value, so it can tell an absent id from a
        // decoded one.
        return new ShareToCommunityResponse(bits, string);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    static {
        // The arguments are the serial name, this serializer and an element count of 1. The false
        // below marks id as required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.community.ShareToCommunityResponse", INSTANCE, 1);
        pluginGeneratedSerialDescriptor.addElement("id", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }
}
