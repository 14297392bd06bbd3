package unnamed;

import java.util.List;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Reply listing the user's locations in the A4x API (serial name com.netviewtech.sdk.a4x.http.api.A4xListLocationResponse),
 * written and read by A4xListLocationResponseSerializer. result is required; msg and data (A4xLocationInfo items) may be absent.
 */
public final class A4xListLocationResponse {
    /** Child serializers the serializer looks up lazily, by element index; the other slots are null. */
    public static final Lazy[] CHILD_SERIALIZERS = {
            null,
            null,
            LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(LocationInfoSerializer.INSTANCE))};
    public final int result;
    public final String msg;
    public final List data;

    public A4xListLocationResponse(int result, String msg, List data) {
        this.result = result;
        this.msg = msg;
        this.data = data;
    }

    /** Used by A4xListLocationResponseSerializer: bit i of seen marks element i of the descriptor as read. */
    public A4xListLocationResponse(int seen, int result, String msg, List data) {
        if ((seen & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(seen, 1, A4xListLocationResponseSerializer.INSTANCE.getDescriptor());
        }
        this.result = result;
        this.msg = (seen & 2) == 0 ? null : msg;
        this.data = (seen & 4) == 0 ? null : data;
    }

    @Override
    public String toString() {
        return "A4xListLocationResponse("
                + "result=" + result
                + ", msg=" + msg
                + ", data=" + data
                + ")";
    }
}
