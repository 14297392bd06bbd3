package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.MissingFieldException;

/**
 * The event sent to Flutter when a store transaction changes: its type, the store platform, the transaction and any error text.
 * Serialized as "com.netviewtech.sdk.flutter.payment.FKBPaymentTransactionUpdatedEvent" by PaymentTransactionUpdatedEventSerializer; element i of its descriptor is the field
 * with bit 1 << i in the seen mask of the deserialization constructor.
 */
public final class PaymentTransactionUpdatedEvent {
    public static final Companion Companion = new Companion();

    /** Where Kotlin-style callers find the serializer. */
    public static final class Companion {
        private Companion() {
        }

        public KSerializer serializer() {
            return PaymentTransactionUpdatedEventSerializer.INSTANCE;
        }
    }
    /** The serializer kotlinx and ktor find for this class. */
    public static KSerializer serializer() {
        return PaymentTransactionUpdatedEventSerializer.INSTANCE;
    }

    public final int type;
    public final String platform;
    public final TransactionInfo transaction;
    public final String error;

    public PaymentTransactionUpdatedEvent(int type, String platform, TransactionInfo transaction, String error) {
        this.type = type;
        this.platform = platform;
        this.transaction = transaction;
        this.error = error;
    }

    /** Required fields only; the others take their defaults. */
    public PaymentTransactionUpdatedEvent(int type, String platform) {
        this(type, platform, null, null);
    }

    /** Deserialization constructor: seen has bit 1 << i set for each element i read. */
    public PaymentTransactionUpdatedEvent(int seen, int type, String platform, TransactionInfo transaction, String error) {
        if ((seen & 0x3) != 0x3) {
            List<String> missing = new ArrayList<>();
            if ((seen & 0x1) == 0) missing.add("type");
            if ((seen & 0x2) == 0) missing.add("platform");
            throw new MissingFieldException(missing, "com.netviewtech.sdk.flutter.payment.FKBPaymentTransactionUpdatedEvent");
        }
        this.type = type;
        this.platform = platform;
        this.transaction = (seen & 0x4) != 0 ? transaction : null;
        this.error = (seen & 0x8) != 0 ? error : null;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PaymentTransactionUpdatedEvent)) {
            return false;
        }
        PaymentTransactionUpdatedEvent other = (PaymentTransactionUpdatedEvent) o;
        return this.type == other.type
                && Objects.equals(this.platform, other.platform)
                && Objects.equals(this.transaction, other.transaction)
                && Objects.equals(this.error, other.error);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.type);
        result = result * 31 + Objects.hashCode(this.platform);
        result = result * 31 + Objects.hashCode(this.transaction);
        result = result * 31 + Objects.hashCode(this.error);
        return result;
    }

    @Override
    public String toString() {
        return "PaymentTransactionUpdatedEvent(type=" + this.type + ", platform=" + this.platform + ", transaction=" + this.transaction + ", error=" + this.error + ")";
    }
}
