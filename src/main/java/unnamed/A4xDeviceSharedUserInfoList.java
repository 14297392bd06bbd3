package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;

/**
 * The users a device is shared with in the A4x API (serial name com.netviewtech.sdk.a4x.http.api.A4xDeviceSharedUserInfoList),
 * written and read by A4xDeviceSharedUserInfoListSerializer. list (A4xDeviceSharedUserInfo items) may be absent (null).
 */
public final class A4xDeviceSharedUserInfoList {
    /** Child serializers the serializer looks up lazily, by element index; the other slots are null. */
    public static final Lazy[] childSerializers = {
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(A4xDeviceSharedUserInfoSerializer.INSTANCE))};
    public final List list;

    public A4xDeviceSharedUserInfoList(List list) {
        this.list = list;
    }

    /** Used by A4xDeviceSharedUserInfoListSerializer: bit i of seen marks element i of the descriptor as read. */
    public A4xDeviceSharedUserInfoList(int seen, List list) {
        this.list = (seen & 1) == 0 ? null : list;
    }

    @Override
    public String toString() {
        return "A4xDeviceSharedUserInfoList("
                + "list=" + list
                + ")";
    }
}
