/*
 * An immutable value holding an event payload, its datatransport Priority and an optional
 * ProductData. The constructor rejects a missing payload or priority. equals and hashCode both use
 * exactly these three fields, and a null productData equals only another null.
 */
package unnamed;

import com.google.android.datatransport.Priority;
import com.google.android.datatransport.ProductData;

public final class EventEnvelope {
    public final Object payload;
    public final Priority priority;
    public final ProductData productData;

    public EventEnvelope(Object payload, Priority priority, ProductData productData) {
        // payload and priority are required and go through Checks.fail when null; productData is
        // left nullable.
        if (payload == null) {
            Checks.fail("Null payload");
            throw null;
        }
        this.payload = payload;
        if (priority == null) {
            Checks.fail("Null priority");
            throw null;
        }
        this.priority = priority;
        this.productData = productData;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (object instanceof EventEnvelope) {
            EventEnvelope that = (EventEnvelope) object;
            if (this.payload.equals(that.payload) && this.priority.equals(that.priority)) {
                ProductData productData = this.productData;
                ProductData productData2 = that.productData;
                if (productData == null ? productData2 == null : productData.equals(productData2)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the payload, priority and productData hashes in that order, XORing each in and
        // then multiplying by 1000003. A null productData contributes 0, so equal envelopes hash
        // alike.
        int hash = ((1000003 * 1000003 ^ this.payload.hashCode()) * 1000003 ^ this.priority.hashCode()) * 1000003;
        ProductData productData = this.productData;
        return ((productData == null ? 0 : productData.hashCode()) ^ hash) * 1000003;
    }

    @Override
    public final String toString() {
        return "Event{code=" + ((Object) null) + ", payload=" + this.payload + ", priority=" + this.priority + ", productData=" + this.productData + ", eventContext=" + ((Object) null) + "}";
    }
}
