/*
 * Lazily builds error text for an unrecognized call-type code, placing the stored code between the
 * two text pieces.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class UnknownCodeSupplier implements Function0 {
    public final int $code;

    public UnknownCodeSupplier(int code) {
        this.$code = code;
    }

    @Override
    public final Object invoke() {
        return StringConcat.wrap(this.$code, "Unknown code(", ") for DevicePlayRequestCallType!");
    }
}
