package unnamed;

import java.util.List;
import java.util.Objects;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * Serializable reply com.netviewtech.sdk.http.api.services.ListCloudServicesResponse: the cloud
 * services (data) and when the reply was made (createdAtMs, the clock's time when absent).
 * ListCloudServicesSerializer reads and writes it.
 */
public final class ListCloudServicesResponse {
    /** Slot 0: the list serializer for data, built once on first use. */
    public static final Lazy[] lazyDescriptors = {
        LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> new ArrayListSerializer(CloudServiceInfoSerializer.INSTANCE))
    };

    public final List data;
    public final long createdAtMs;

    public ListCloudServicesResponse(List data, long createdAtMs) {
        this.data = data;
        this.createdAtMs = createdAtMs;
    }

    public ListCloudServicesResponse(List data) {
        this(data, AppWallClock.now(false));
    }

    /** Used by ListCloudServicesSerializer: bit 1 marks data (required), bit 2 createdAtMs. */
    public ListCloudServicesResponse(int bits, long createdAtMs, List data) {
        if ((bits & 1) != 1) {
            PluginExceptionsKt.throwMissingFieldException(bits, 1, ListCloudServicesSerializer.INSTANCE.getDescriptor());
        }
        this.data = data;
        this.createdAtMs = (bits & 2) != 0 ? createdAtMs : AppWallClock.now(false);
    }

    public static KSerializer serializer() {
        return ListCloudServicesSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ListCloudServicesResponse)) return false;
        ListCloudServicesResponse that = (ListCloudServicesResponse) other;
        return Objects.equals(this.data, that.data) && this.createdAtMs == that.createdAtMs;
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(data) * 31 + Long.hashCode(createdAtMs);
    }

    @Override
    public String toString() {
        return "ListCloudServicesResponse(data=" + data + ", createdAtMs=" + createdAtMs + ")";
    }
}
