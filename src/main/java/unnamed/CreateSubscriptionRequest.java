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
 * Subscribes to a service plan at a price, with the optional card, payment method, trial, coupon, discount and devices it covers.
 * Serialized as "com.netviewtech.sdk.http.api.services.CreateSubscriptionRequest" by CreateSubscriptionRequestSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class CreateSubscriptionRequest {
    public static final Companion Companion = new Companion();

    /** Where kotlinx finds the class's serializer (ktor's reified lookup reads the Companion, not the static method). */
    public static final class Companion {
        public final KSerializer serializer() {
            return CreateSubscriptionRequestSerializer.INSTANCE;
        }
    }

    /** Serializer of devices (11), a list of device serial numbers. */
    public static final Lazy[] childSerializers = new Lazy[12];

    static {
        childSerializers[11] = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
    }

    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return CreateSubscriptionRequestSerializer.INSTANCE;
    }

    public final String serviceKey;
    public final String planType;
    public final String priceType;
    public final int price;
    public final String subscriptionId;
    public final String bankcardId;
    public final PaymentMethod paymentMethod;
    public final Integer trialDays;
    public final String couponId;
    public final Integer discountDays;
    public final Double discountPrice;
    public final List devices;

    public CreateSubscriptionRequest(String serviceKey, String planType, String priceType, int price, String subscriptionId, String bankcardId, PaymentMethod paymentMethod, Integer trialDays, String couponId, Integer discountDays, Double discountPrice, List devices) {
        this.serviceKey = serviceKey;
        this.planType = planType;
        this.priceType = priceType;
        this.price = price;
        this.subscriptionId = subscriptionId;
        this.bankcardId = bankcardId;
        this.paymentMethod = paymentMethod;
        this.trialDays = trialDays;
        this.couponId = couponId;
        this.discountDays = discountDays;
        this.discountPrice = discountPrice;
        this.devices = devices;
    }

    /** Required fields only; the others take their defaults. */
    public CreateSubscriptionRequest(String serviceKey, String planType, String priceType, int price, String subscriptionId) {
        this(serviceKey, planType, priceType, price, subscriptionId, null, null, null, null, null, null, null);
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public CreateSubscriptionRequest(int seen, String serviceKey, String planType, String priceType, int price, String subscriptionId, String bankcardId, PaymentMethod paymentMethod, Integer trialDays, String couponId, Integer discountDays, Double discountPrice, List devices) {
        if ((seen & 0x1f) != 0x1f) {
            List<String> missing = new ArrayList<>();
            if ((seen & 0x1) == 0) missing.add("serviceKey");
            if ((seen & 0x2) == 0) missing.add("planType");
            if ((seen & 0x4) == 0) missing.add("priceType");
            if ((seen & 0x8) == 0) missing.add("price");
            if ((seen & 0x10) == 0) missing.add("subscriptionId");
            throw new MissingFieldException(missing, "com.netviewtech.sdk.http.api.services.CreateSubscriptionRequest");
        }
        this.serviceKey = serviceKey;
        this.planType = planType;
        this.priceType = priceType;
        this.price = price;
        this.subscriptionId = subscriptionId;
        this.bankcardId = (seen & 0x20) != 0 ? bankcardId : null;
        this.paymentMethod = (seen & 0x40) != 0 ? paymentMethod : null;
        this.trialDays = (seen & 0x80) != 0 ? trialDays : null;
        this.couponId = (seen & 0x100) != 0 ? couponId : null;
        this.discountDays = (seen & 0x200) != 0 ? discountDays : null;
        this.discountPrice = (seen & 0x400) != 0 ? discountPrice : null;
        this.devices = (seen & 0x800) != 0 ? devices : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreateSubscriptionRequest)) {
            return false;
        }
        CreateSubscriptionRequest other = (CreateSubscriptionRequest) o;
        return Objects.equals(this.serviceKey, other.serviceKey)
                && Objects.equals(this.planType, other.planType)
                && Objects.equals(this.priceType, other.priceType)
                && this.price == other.price
                && Objects.equals(this.subscriptionId, other.subscriptionId)
                && Objects.equals(this.bankcardId, other.bankcardId)
                && Objects.equals(this.paymentMethod, other.paymentMethod)
                && Objects.equals(this.trialDays, other.trialDays)
                && Objects.equals(this.couponId, other.couponId)
                && Objects.equals(this.discountDays, other.discountDays)
                && Objects.equals(this.discountPrice, other.discountPrice)
                && Objects.equals(this.devices, other.devices);
    }

    @Override
    public int hashCode() {
        int result = Objects.hashCode(this.serviceKey);
        result = result * 31 + Objects.hashCode(this.planType);
        result = result * 31 + Objects.hashCode(this.priceType);
        result = result * 31 + Integer.hashCode(this.price);
        result = result * 31 + Objects.hashCode(this.subscriptionId);
        result = result * 31 + Objects.hashCode(this.bankcardId);
        result = result * 31 + Objects.hashCode(this.paymentMethod);
        result = result * 31 + Objects.hashCode(this.trialDays);
        result = result * 31 + Objects.hashCode(this.couponId);
        result = result * 31 + Objects.hashCode(this.discountDays);
        result = result * 31 + Objects.hashCode(this.discountPrice);
        result = result * 31 + Objects.hashCode(this.devices);
        return result;
    }

    @Override
    public String toString() {
        return "CreateSubscriptionRequest(serviceKey=" + this.serviceKey + ", planType=" + this.planType + ", priceType=" + this.priceType + ", price=" + this.price + ", subscriptionId=" + this.subscriptionId + ", bankcardId=" + this.bankcardId + ", paymentMethod=" + this.paymentMethod + ", trialDays=" + this.trialDays + ", couponId=" + this.couponId + ", discountDays=" + this.discountDays + ", discountPrice=" + this.discountPrice + ", devices=" + this.devices + ")";
    }
}
