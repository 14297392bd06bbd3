/*
 * Serializes and deserializes a CommentCommitRequest of three string elements through
 * kotlinx.serialization. Only commentId, the second element, is optional. serialize writes
 * communityPostId and content unconditionally but writes commentId only under the default rule
 * below. deserialize reads elements in any order, sets one bit per element read and passes that
 * mask to the request constructor. All three elements share the single StringSerializer instance
 * returned by childSerializers.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class CommitCommentRequestSerializer implements ChildrenSerializer {
    public static final CommitCommentRequestSerializer INSTANCE = new CommitCommentRequestSerializer();
    private static final SerialDescriptor descriptor;

    static {
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.netviewtech.sdk.http.api.community.CommitCommentReq", INSTANCE, 3);
        pluginGeneratedSerialDescriptor.addElement("communityPostId", false);
        // The true flag marks commentId as optional, so its bit may be absent when decoding.
        pluginGeneratedSerialDescriptor.addElement("commentId", true);
        pluginGeneratedSerialDescriptor.addElement("content", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CommentCommitRequest request = (CommentCommitRequest) value;
        SerialDescriptor descriptor = CommitCommentRequestSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        String communityPostId = request.communityPostId;
        String commentId = request.commentId;
        composite.encodeStringElement(descriptor, 0, communityPostId);
        // The optional commentId is skipped while it holds its default "0".
        if (composite.shouldEncodeElementDefault(descriptor, 1) || !Intrinsics.areEqual(commentId, "0")) {
            composite.encodeStringElement(descriptor, 1, commentId);
        }
        composite.encodeStringElement(descriptor, 2, request.content);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Slots follow descriptor indices 0 to 2; all three are strings, so the same serializer
        // fills each slot.
        final KSerializer[] kSerializers = new KSerializer[3];
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        kSerializers[0] = stringSerializer;
        kSerializers[1] = stringSerializer;
        kSerializers[2] = stringSerializer;
        return kSerializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = CommitCommentRequestSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean reading = true;
        // In this mask, bit 1 stands for communityPostId, bit 2 for commentId and bit 4 for
        // content; a payload without commentId yields 5.
        int seen = 0;
        String communityPostId = null;
        String commentId = null;
        String content = null;
        while (reading) {
            // An index of -1 ends the loop, and an index above 2 throws UnknownFieldException.
            int index = composite.decodeElementIndex(descriptor);
            switch (index) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    communityPostId = composite.decodeStringElement(descriptor, 0);
                    seen |= 1;
                    break;
                case 1:
                    commentId = composite.decodeStringElement(descriptor, 1);
                    seen |= 2;
                    break;
                case 2:
                    content = composite.decodeStringElement(descriptor, 2);
                    seen |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(descriptor);
        // Unlike the other request constructors, this one takes the mask second, after
        // communityPostId.
        return new CommentCommitRequest(communityPostId, seen, commentId, content);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
