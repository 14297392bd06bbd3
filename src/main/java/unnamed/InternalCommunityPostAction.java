package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * An action on community posts (serial name com.netviewtech.sdk.http.api.community.InternalCommunityPostAction),
 * written and read by InternalCommunityPostActionSerializer: the action, the ids of the posts it applies to,
 * and an optional content and list of reasons (null when absent). Ids and reasons are strings.
 */
public final class InternalCommunityPostAction {
    /** Child serializers the serializer looks up lazily, by element index; the other slots are null. */
    public static final Lazy[] childSerializers = {
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE)),
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(StringSerializer.INSTANCE))};
    public final String action;
    public final List idList;
    public final String content;
    public final List reason;

    public InternalCommunityPostAction(String action, List idList, String content, List reason) {
        this.action = action;
        this.idList = idList;
        this.content = content;
        this.reason = reason;
    }

    /**
     * Used by InternalCommunityPostActionSerializer: bit i of seen marks element i as read. action and
     * idList are required; content and reason are null when absent.
     */
    public InternalCommunityPostAction(int seen, String action, List idList, String content, List reason) {
        if ((seen & 3) != 3) {
            PluginExceptionsKt.throwMissingFieldException(seen, 3, InternalCommunityPostActionSerializer.INSTANCE.getDescriptor());
        }
        this.action = action;
        this.idList = idList;
        this.content = (seen & 4) == 0 ? null : content;
        this.reason = (seen & 8) == 0 ? null : reason;
    }

    @Override
    public String toString() {
        return "InternalCommunityPostAction(action=" + action + ", idList=" + idList
                + ", content=" + content + ", reason=" + reason + ")";
    }
}
