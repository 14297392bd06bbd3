package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.MissingFieldException;

/**
 * A user's subscription to a cloud service: its state, plan, price, payment, the devices it covers and when it next charges. Every field has a default, "-" for the names.
 * Serialized as "com.netviewtech.sdk.http.api.services.models.ServiceSubscription" by ServiceSubscriptionSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class ServiceSubscription {
    public static final Companion Companion = new Companion();

    /** Where kotlinx finds the class's serializer. */
    public static final class Companion {
        public final kotlinx.serialization.KSerializer serializer() {
            return ServiceSubscriptionSerializer.INSTANCE;
        }
    }

    /** Serializer of devices (13), the serial numbers of the devices covered. */
    public static final Lazy[] childSerializers = new Lazy[17];

    static {
        childSerializers[13] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
    }

    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return ServiceSubscriptionSerializer.INSTANCE;
    }

    public final String serviceName;
    public final long createAt;
    public final String subscriptionId;
    public final SubscriptionStatus status;
    public final SubscriptionStatus2 status2;
    public final CancelReason cancelReason;
    public final PaymentMethod paymentMethod;
    public final String username;
    public final Plan plan;
    public final CloudServicePrice price;
    public final String appleTransactionId;
    public final String serviceKey;
    public final long nextCharge;
    public final List devices;
    public final ServiceSubscriptionSnapshot snapshot;
    public final Boolean needEventRecording;
    public final Boolean readOnly;

    public ServiceSubscription(String serviceName, long createAt, String subscriptionId, SubscriptionStatus status, SubscriptionStatus2 status2, CancelReason cancelReason, PaymentMethod paymentMethod, String username, Plan plan, CloudServicePrice price, String appleTransactionId, String serviceKey, long nextCharge, List devices, ServiceSubscriptionSnapshot snapshot, Boolean needEventRecording, Boolean readOnly) {
        this.serviceName = serviceName;
        this.createAt = createAt;
        this.subscriptionId = subscriptionId;
        this.status = status;
        this.status2 = status2;
        this.cancelReason = cancelReason;
        this.paymentMethod = paymentMethod;
        this.username = username;
        this.plan = plan;
        this.price = price;
        this.appleTransactionId = appleTransactionId;
        this.serviceKey = serviceKey;
        this.nextCharge = nextCharge;
        this.devices = devices;
        this.snapshot = snapshot;
        this.needEventRecording = needEventRecording;
        this.readOnly = readOnly;
    }

    /** Required fields only; the others take their defaults. */
    public ServiceSubscription() {
        this("-", 0L, "-", SubscriptionStatus.UNKNOWN, SubscriptionStatus2.UNKNOWN, null, null, "-", null, null, null, "-", 0L, java.util.Collections.emptyList(), null, null, null);
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public ServiceSubscription(int seen, String serviceName, long createAt, String subscriptionId, SubscriptionStatus status, SubscriptionStatus2 status2, CancelReason cancelReason, PaymentMethod paymentMethod, String username, Plan plan, CloudServicePrice price, String appleTransactionId, String serviceKey, long nextCharge, List devices, ServiceSubscriptionSnapshot snapshot, Boolean needEventRecording, Boolean readOnly) {
        this.serviceName = (seen & 0x1) != 0 ? serviceName : "-";
        this.createAt = (seen & 0x2) != 0 ? createAt : 0L;
        this.subscriptionId = (seen & 0x4) != 0 ? subscriptionId : "-";
        this.status = (seen & 0x8) != 0 ? status : SubscriptionStatus.UNKNOWN;
        this.status2 = (seen & 0x10) != 0 ? status2 : SubscriptionStatus2.UNKNOWN;
        this.cancelReason = (seen & 0x20) != 0 ? cancelReason : null;
        this.paymentMethod = (seen & 0x40) != 0 ? paymentMethod : null;
        this.username = (seen & 0x80) != 0 ? username : "-";
        this.plan = (seen & 0x100) != 0 ? plan : null;
        this.price = (seen & 0x200) != 0 ? price : null;
        this.appleTransactionId = (seen & 0x400) != 0 ? appleTransactionId : null;
        this.serviceKey = (seen & 0x800) != 0 ? serviceKey : "-";
        this.nextCharge = (seen & 0x1000) != 0 ? nextCharge : 0L;
        this.devices = (seen & 0x2000) != 0 ? devices : java.util.Collections.emptyList();
        this.snapshot = (seen & 0x4000) != 0 ? snapshot : null;
        this.needEventRecording = (seen & 0x8000) != 0 ? needEventRecording : null;
        this.readOnly = (seen & 0x10000) != 0 ? readOnly : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ServiceSubscription)) {
            return false;
        }
        ServiceSubscription other = (ServiceSubscription) o;
        return Objects.equals(this.serviceName, other.serviceName)
                && this.createAt == other.createAt
                && Objects.equals(this.subscriptionId, other.subscriptionId)
                && Objects.equals(this.status, other.status)
                && Objects.equals(this.status2, other.status2)
                && Objects.equals(this.cancelReason, other.cancelReason)
                && Objects.equals(this.paymentMethod, other.paymentMethod)
                && Objects.equals(this.username, other.username)
                && Objects.equals(this.plan, other.plan)
                && Objects.equals(this.price, other.price)
                && Objects.equals(this.appleTransactionId, other.appleTransactionId)
                && Objects.equals(this.serviceKey, other.serviceKey)
                && this.nextCharge == other.nextCharge
                && Objects.equals(this.devices, other.devices)
                && Objects.equals(this.snapshot, other.snapshot)
                && Objects.equals(this.needEventRecording, other.needEventRecording)
                && Objects.equals(this.readOnly, other.readOnly);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.serviceName);
        result = result * 31 + Long.hashCode(this.createAt);
        result = result * 31 + Objects.hashCode(this.subscriptionId);
        result = result * 31 + Objects.hashCode(this.status);
        result = result * 31 + Objects.hashCode(this.status2);
        result = result * 31 + Objects.hashCode(this.cancelReason);
        result = result * 31 + Objects.hashCode(this.paymentMethod);
        result = result * 31 + Objects.hashCode(this.username);
        result = result * 31 + Objects.hashCode(this.plan);
        result = result * 31 + Objects.hashCode(this.price);
        result = result * 31 + Objects.hashCode(this.appleTransactionId);
        result = result * 31 + Objects.hashCode(this.serviceKey);
        result = result * 31 + Long.hashCode(this.nextCharge);
        result = result * 31 + Objects.hashCode(this.devices);
        result = result * 31 + Objects.hashCode(this.snapshot);
        result = result * 31 + Objects.hashCode(this.needEventRecording);
        result = result * 31 + Objects.hashCode(this.readOnly);
        return result;
    }

    @Override
    public String toString() {
        return "ServiceSubscription(serviceName=" + this.serviceName + ", createAt=" + this.createAt + ", subscriptionId=" + this.subscriptionId + ", status=" + this.status + ", status2=" + this.status2 + ", cancelReason=" + this.cancelReason + ", paymentMethod=" + this.paymentMethod + ", username=" + this.username + ", plan=" + this.plan + ", price=" + this.price + ", appleTransactionId=" + this.appleTransactionId + ", serviceKey=" + this.serviceKey + ", nextCharge=" + this.nextCharge + ", devices=" + this.devices + ", snapshot=" + this.snapshot + ", needEventRecording=" + this.needEventRecording + ", readOnly=" + this.readOnly + ")";
    }
}
