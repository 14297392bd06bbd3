package unnamed;

import java.util.Objects;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginExceptionsKt;

/**
 * The collection storage of the user's cloud service: total and used bytes, and the service,
 * subscription, plan type and expiry it comes with (all required in JSON, the last four nullable).
 */
public final class CollectionStorageSpace {
    public static final Companion Companion = new Companion();

    public final long total;
    public final long used;
    public final String serviceKey;
    public final String subscriptionId;
    public final String planType;
    public final Long expireAt;

    public CollectionStorageSpace(long total, long used, String serviceKey, String subscriptionId, String planType, Long expireAt) {
        this.total = total;
        this.used = used;
        this.serviceKey = serviceKey;
        this.subscriptionId = subscriptionId;
        this.planType = planType;
        this.expireAt = expireAt;
    }

    // Used by the serializer; every element must have been read.
    public CollectionStorageSpace(int seen, long total, long used, String serviceKey, String subscriptionId, String planType, Long expireAt) {
        if ((seen & 0x3f) != 0x3f) {
            PluginExceptionsKt.throwMissingFieldException(seen, 0x3f, CollectionStorageSpaceSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.total = total;
        this.used = used;
        this.serviceKey = serviceKey;
        this.subscriptionId = subscriptionId;
        this.planType = planType;
        this.expireAt = expireAt;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollectionStorageSpace)) {
            return false;
        }
        CollectionStorageSpace other = (CollectionStorageSpace) obj;
        return total == other.total && used == other.used && Objects.equals(serviceKey, other.serviceKey)
                && Objects.equals(subscriptionId, other.subscriptionId) && Objects.equals(planType, other.planType)
                && Objects.equals(expireAt, other.expireAt);
    }

    @Override
    public int hashCode() {
        return Objects.hash(total, used, serviceKey, subscriptionId, planType, expireAt);
    }

    @Override
    public String toString() {
        return "CollectionStorageSpace(total=" + total + ", used=" + used + ", serviceKey=" + serviceKey
                + ", subscriptionId=" + subscriptionId + ", planType=" + planType + ", expireAt=" + expireAt + ")";
    }

    /** Hands out the serializer, where kotlinx looks it up for this class. */
    public static final class Companion {
        @SuppressWarnings("unchecked")
        public KSerializer<CollectionStorageSpace> serializer() {
            return (KSerializer<CollectionStorageSpace>) (KSerializer<?>) CollectionStorageSpaceSerializer.INSTANCE;
        }
    }
}
