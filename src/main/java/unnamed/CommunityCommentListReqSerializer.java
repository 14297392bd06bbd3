/*
 * kotlinx.serialization serializer for CommunityCommentListReq with four elements: a required
 * communityPostId, nullable commentId and startKey, and an int pageSize. Encoding always writes
 * communityPostId. It writes the two strings only when non-null and pageSize only when it is not
 * 20, unless the encoder asks for defaults. Decoding loops over the indexes the decoder reports
 * and records each arrival in a bit mask. It then hands the mask and the values to the request's
 * constructor.
 */
package unnamed;

import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

public final class CommunityCommentListReqSerializer
implements GeneratedSerializer {
    public static final CommunityCommentListReqSerializer INSTANCE = new CommunityCommentListReqSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // Only communityPostId is marked required; the other three are optional.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.community.CommunityCommentListReq", INSTANCE, 4);
        pluginDescriptor.addElement("communityPostId", false);
        pluginDescriptor.addElement("commentId", true);
        pluginDescriptor.addElement("startKey", true);
        pluginDescriptor.addElement("pageSize", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        // Order matches indexes 0 to 3, and only the two middle strings are nullable.
        return new KSerializer[]{stringSerializer, BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer), IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder compositeDecoder = decoder.beginStructure(serialDescriptor);
        int reading = 1;
        int seen = 0;
        // When pageSize is absent from the input it is passed as 0, with mask bit 8 left clear.
        int pageSize = 0;
        String communityPostId = null;
        String commentId = null;
        String startKey = null;
        while (reading != 0) {
            int index = compositeDecoder.decodeElementIndex(serialDescriptor);
            // These nested checks act as a switch: -1 ends the loop, indexes 0 to 3 each read one
            // element, and anything else throws.
            if (index != -1) {
                if (index != 0) {
                    if (index != 1) {
                        if (index != 2) {
                            if (index == 3) {
                                pageSize = compositeDecoder.decodeIntElement(serialDescriptor, 3);
                                // For example, input with only communityPostId and pageSize yields
                                // mask 1|8 = 9.
                                seen |= 8;
                                continue;
                            }
                            // An index above 3 aborts decoding with UnknownFieldException.
                            throw new UnknownFieldException(index);
                        }
                        startKey = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, startKey);
                        seen |= 4;
                        continue;
                    }
                    commentId = (String)compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, commentId);
                    seen |= 2;
                    continue;
                }
                communityPostId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                seen |= 1;
                continue;
            }
            reading = 0;
        }
        compositeDecoder.endStructure(serialDescriptor);
        // The constructor takes the values in a different order from the descriptor: mask,
        // communityPostId, pageSize, commentId, then startKey.
        return new CommunityCommentListReq(seen, communityPostId, pageSize, commentId, startKey);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object object) {
        CommunityCommentListReq request = (CommunityCommentListReq)object;
        // getClass() throws NullPointerException for a null request before any output is written.
        request.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder compositeEncoder = encoder.beginStructure(serialDescriptor);
        String communityPostId = request.communityPostId;
        int pageSize = request.pageSize;
        String startKey = request.startKey;
        String commentId = request.commentId;
        compositeEncoder.encodeStringElement(serialDescriptor, 0, communityPostId);
        // A null commentId or startKey is omitted unless the format forces defaults out.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 1) || commentId != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 1, StringSerializer.INSTANCE, commentId);
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 2) || startKey != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor, 2, StringSerializer.INSTANCE, startKey);
        }
        // 20 is the value left out: pageSize 20 writes nothing for index 3 and 30 writes it,
        // unless shouldEncodeElementDefault is true.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor, 3) || pageSize != 20) {
            compositeEncoder.encodeIntElement(serialDescriptor, 3, pageSize);
        }
        compositeEncoder.endStructure(serialDescriptor);
    }
}
