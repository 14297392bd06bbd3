package unnamed;

import java.io.Serializable;
import java.util.Arrays;

/**
 * Holds one fixed value. Equality and hash depend only on that value, so two instances holding
 * equal values compare equal.
 */
public final class SupplierOfInstance implements com.google.common.base.Supplier, Serializable
{
    public SupplierOfInstance(Object value) {
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof SupplierOfInstance)) {
            return false;
        } else {
            SupplierOfInstance other = (SupplierOfInstance) obj;
            return DecoderEngines.objectsEqual(this.value, other.value);
        }
    }

    public final Object get() {
        return this.value;
    }

    public final int hashCode() {
        // Hashing a one-element array gives 31 for a null value and 31 + value.hashCode()
        // otherwise.
        return Arrays.hashCode(new Object[]{this.value});
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Suppliers.ofInstance(");
        builder.append(this.value);
        builder.append(")");
        return builder.toString();
    }

    public final Object value;
}
