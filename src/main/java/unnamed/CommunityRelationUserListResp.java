package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * One page of community users (serial name com.netviewtech.sdk.http.api.users.CommunityRelationUserListResp):
 * the key to ask for the next page (null on the last page) and the users of this page.
 * CommunityRelationUserListRespSerializer reads and writes it; dataList is required.
 */
public final class CommunityRelationUserListResp {
    public static final CommunityRelationUserListRespCompanion Companion = new CommunityRelationUserListRespCompanion();
    /** Child serializers the serializer looks up lazily, by element index; the other slots are null. */
    public static final Lazy[] childSerializers = {null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(CommunityRelationUserInfoSerializer.INSTANCE))};
    public final String nextStartKey;
    public final List dataList;

    public CommunityRelationUserListResp(String nextStartKey, List dataList) {
        this.nextStartKey = nextStartKey;
        this.dataList = dataList;
    }

    /** Used by the serializer: bit i of seen marks element i as read; element 1 must be there. */
    public CommunityRelationUserListResp(int seen, String nextStartKey, List dataList) {
        if ((seen & 2) != 2) {
            PluginExceptionsKt.throwMissingFieldException(seen, 2, CommunityRelationUserListRespSerializer.INSTANCE.getDescriptor());
        }
        this.nextStartKey = (seen & 1) == 0 ? null : nextStartKey;
        this.dataList = dataList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CommunityRelationUserListResp)) return false;
        CommunityRelationUserListResp o = (CommunityRelationUserListResp) other;
        return Objects.equals(nextStartKey, o.nextStartKey) && Objects.equals(dataList, o.dataList);
    }

    @Override
    public int hashCode() {
        return Objects.hash(nextStartKey, dataList);
    }

    @Override
    public String toString() {
        return "CommunityRelationUserListResp(nextStartKey=" + nextStartKey + ", dataList=" + dataList + ")";
    }
}
