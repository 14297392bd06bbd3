package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * UserCollectionSummary, as UserCollectionSummarySerializer reads and writes it: each value is one element of its descriptor; bit (1 << element
 * index) of the seen mask marks it as read, and a missing optional value is left empty.
 */
public final class UserCollectionSummary {
    /** Lazy child serializers by element index: fileList (2) is a list of collection files. */
    public static final Lazy[] fieldSerializers = {null, null, LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(CollectionFileSerializer.INSTANCE)), null, null, null};
    public final String username;
    public final long createTime;
    public final List fileList;
    public final long collectionCount;
    public final String tag;
    public final int tagLevel;

    /** The deserializing constructor: seen must hold every required bit (63). */
    public UserCollectionSummary(int seen, String username, long createTime, List fileList, long collectionCount, String tag, int tagLevel) {
        if ((seen & 63) != 63) {
            PluginExceptionsKt.throwMissingFieldException(seen, 63, UserCollectionSummarySerializer.INSTANCE.getDescriptor());
        }
        this.username = username;
        this.createTime = createTime;
        this.fileList = fileList;
        this.collectionCount = collectionCount;
        this.tag = tag;
        this.tagLevel = tagLevel;
    }
}
