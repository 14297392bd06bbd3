package unnamed;

import java.util.Objects;

/**
 * How a subscription is paid, as the server names it (its "paymentMethod" string). The name is kept
 * as sent; PaymentMethodSerializer writes and reads it as a plain string.
 */
public final class PaymentMethod {
    public final String code;

    public PaymentMethod(String code) {
        this.code = Objects.requireNonNull(code, "code");
    }

    @Override
    public boolean equals(Object o) {
        return this == o || (o instanceof PaymentMethod && code.equals(((PaymentMethod) o).code));
    }

    @Override
    public int hashCode() {
        return code.hashCode();
    }

    @Override
    public String toString() {
        return code;
    }
}
