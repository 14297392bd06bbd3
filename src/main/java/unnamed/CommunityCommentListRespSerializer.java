/*
 * Serializes and deserializes CommunityCommentListResp with kotlinx.serialization through a
 * singleton holding a three-element descriptor: a nullable start key, a comment list and a count.
 * serialize writes the list always and the other two only when non-default or when the format asks
 * for defaults. deserialize reads elements in whatever order the decoder reports, tracks which
 * ones it saw in a bit mask and hands that mask to the constructor with the values.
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
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

public final class CommunityCommentListRespSerializer implements ChildrenSerializer {
    public static final CommunityCommentListRespSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE is set before the descriptor is built because the descriptor takes it as its
        // serializer.
        INSTANCE = new CommunityCommentListRespSerializer();
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor(
                "com.netviewtech.sdk.http.api.community.CommunityCommentListResp",
                INSTANCE,
                3
        );
        // The true flag marks an element optional, which is what lets serialize leave it out;
        // commentList is required.
        builder.addElement("nextStartKey", true);
        builder.addElement("commentList", false);
        builder.addElement("totalCount", true);
        descriptor = builder;
    }

    @Override
    public void serialize(Encoder encoder, Object value) {
        CommunityCommentListResp msg = (CommunityCommentListResp)value;
        msg.getClass();

        String startKey = msg.nextStartKey;
        SerialDescriptor desc = CommunityCommentListRespSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(desc);
        Lazy[] serializers = CommunityCommentListResp.childSerializers;

        // A null start key is omitted unless shouldEncodeElementDefault asks for defaults.
        if (composite.shouldEncodeElementDefault(desc, 0) || startKey != null) {
            composite.encodeNullableSerializableElement(desc, 0, StringSerializer.INSTANCE, startKey);
        }

        KSerializer listSerializer = (KSerializer)serializers[1].getValue();
        List comments = msg.commentList;
        int total = msg.totalCount;

        composite.encodeSerializableElement(desc, 1, listSerializer, comments);

        // A count of 0 is likewise omitted, so a response with no start key and total 0 writes
        // only commentList.
        if (composite.shouldEncodeElementDefault(desc, 2) || total != 0) {
            composite.encodeIntElement(desc, 2, total);
        }

        composite.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        // Order must match the descriptor's element indices 0 to 2.
        return new KSerializer[] {
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
                (KSerializer)CommunityCommentListResp.childSerializers[1].getValue(),
                IntSerializer.INSTANCE,
        };
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = CommunityCommentListRespSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        Lazy[] serializers = CommunityCommentListResp.childSerializers;

        boolean loop = true;
        // Bits 1, 2 and 4 record elements 0, 1 and 2; input carrying only commentList and
        // totalCount ends with mask 6.
        int mask = 0;
        int total = 0;
        List comments = null;
        String startKey = null;

        while (loop) {
            int index = composite.decodeElementIndex(desc);

            switch (index) {
                // Index -1 is the decoder's end-of-structure signal; any index outside 0 to 2
                // throws UnknownFieldException.
                case -1:
                    loop = false;
                    break;
                case 0:
                    startKey = (String)composite.decodeNullableSerializableElement(
                            desc, 0, StringSerializer.INSTANCE, startKey
                    );
                    mask |= 1;
                    break;
                case 1:
                    comments = (List)composite.decodeSerializableElement(
                            desc, 1, (KSerializer)serializers[1].getValue(), comments
                    );
                    mask |= 2;
                    break;
                case 2:
                    total = composite.decodeIntElement(desc, 2);
                    mask |= 4;
                    break;
                default:
                    throw new UnknownFieldException(index);
            }
        }

        composite.endStructure(desc);
        return new CommunityCommentListResp(mask, total, startKey, comments);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
