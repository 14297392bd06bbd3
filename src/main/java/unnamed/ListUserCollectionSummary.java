package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import java.util.List;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Data class com.netviewtech.sdk.http.api.moments.ListUserCollectionSummary.
 * ListUserCollectionSummarySerializer reads and writes it: one field per descriptor element, in element order.
 */
public final class ListUserCollectionSummary {
    /**
     * The serializers of the collection elements, by element index (null where the serializer uses
     * a built-in one); each is built on first use.
     */
    public static final Lazy[] childSerializers = new Lazy[6];

    static {
        childSerializers[2] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(CollectionFileSerializer.INSTANCE));
    }

    public final String username;
    public final long createTime;
    public final List fileList;
    public final long summaryNumber;
    public final String summaryTag;
    public final int summaryTagLevel;

    /**
     * The form ListUserCollectionSummarySerializer.deserialize calls: bit i of the mask is set when element i was read.
     * A required element that was not read throws MissingFieldException; an optional one left
     * out takes null (0 or false for a primitive).
     */
    public ListUserCollectionSummary(int seen, String username, long createTime, List fileList, long summaryNumber, String summaryTag, int summaryTagLevel) {
        if ((seen & 59) != 59) {
            PluginExceptionsKt.throwMissingFieldException(seen, 59, ListUserCollectionSummarySerializer.INSTANCE.getDescriptor());
        }
        this.username = (seen & 1) != 0 ? username : null;
        this.createTime = (seen & 2) != 0 ? createTime : 0L;
        this.fileList = (seen & 4) != 0 ? fileList : null;
        this.summaryNumber = (seen & 8) != 0 ? summaryNumber : 0L;
        this.summaryTag = (seen & 16) != 0 ? summaryTag : null;
        this.summaryTagLevel = (seen & 32) != 0 ? summaryTagLevel : 0;
    }
}
