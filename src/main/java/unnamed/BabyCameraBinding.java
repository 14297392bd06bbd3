package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/** Serializable data class com.netviewtech.sdk.http.api.babies.BabyCameraBinding; BabyCameraBindingSerializer reads and writes it. */
public final class BabyCameraBinding {
    public static final Companion Companion = new Companion();

    public final String username;
    public final String babyId;
    public final String serialNumber;
    public final long createdAt;

    public BabyCameraBinding(String username, String babyId, String serialNumber, long createdAt) {
        this.username = username;
        this.babyId = babyId;
        this.serialNumber = serialNumber;
        this.createdAt = createdAt;
    }

    /** Used by BabyCameraBindingSerializer: bit i of seen is set when element i was read; a missing optional element keeps its default. */
    public BabyCameraBinding(long createdAt, String username, String babyId, String serialNumber, int seen) {
        if ((seen & 15) != 15) {
            PluginExceptionsKt.throwMissingFieldException(seen, 15, BabyCameraBindingSerializer.INSTANCE.getDescriptor());
        }
        this.username = username;
        this.babyId = babyId;
        this.serialNumber = serialNumber;
        this.createdAt = createdAt;
    }

    public static KSerializer serializer() {
        return (KSerializer) (Object) BabyCameraBindingSerializer.INSTANCE;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BabyCameraBinding)) return false;
        BabyCameraBinding that = (BabyCameraBinding) other;
        return Objects.equals(this.username, that.username) && Objects.equals(this.babyId, that.babyId) && Objects.equals(this.serialNumber, that.serialNumber) && Objects.equals(this.createdAt, that.createdAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(username, babyId, serialNumber, createdAt);
    }

    @Override
    public String toString() {
        return "BabyCameraBinding(username=" + username + ", babyId=" + babyId + ", serialNumber=" + serialNumber + ", createdAt=" + createdAt + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return BabyCameraBinding.serializer();
        }
    }
}
