package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.community.CommunityCommentListResp.
 * CommunityCommentListRespSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class CommunityCommentListResp {
    public static final OptionalSettingsCompanion Companion = new OptionalSettingsCompanion(CommunityCommentListRespSerializer.INSTANCE);
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] childSerializers = new Lazy[3];

    static {
        childSerializers[1] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(CommentDataSerializer.INSTANCE));
    }

    public final String nextStartKey;
    public final List commentList;
    public final int totalCount;

    /**
     * The form CommunityCommentListRespSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public CommunityCommentListResp(int mask, int totalCount, String nextStartKey, List commentList) {
        if ((mask & 2) != 2) {
            PluginExceptionsKt.throwMissingFieldException(mask, 2, CommunityCommentListRespSerializer.INSTANCE.getDescriptor());
        }
        this.nextStartKey = (mask & 1) != 0 ? nextStartKey : null;
        this.commentList = (mask & 2) != 0 ? commentList : null;
        this.totalCount = (mask & 4) != 0 ? totalCount : 0;
    }
}
