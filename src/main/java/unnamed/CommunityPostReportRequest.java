package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.community.CommunityPostReportRequest.
 * CommunityPostReportRequestSerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class CommunityPostReportRequest {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] childSerializers = new Lazy[1];

    static {
        childSerializers[0] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(CommunityPostReportItemSerializer.INSTANCE));
    }

    public final List items;

    /**
     * The form CommunityPostReportRequestSerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public CommunityPostReportRequest(int set, List items) {
        if ((set & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(set, 1, CommunityPostReportRequestSerializer.INSTANCE.getDescriptor());
        }
        this.items = (set & 1) != 0 ? items : null;
    }
}
