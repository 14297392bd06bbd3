package unnamed;

public final class UnknownCodeSupplier implements MessageSupplier {
    public final int $code;

    public UnknownCodeSupplier(int code) {
        this.$code = code;
    }

    @Override
    public final Object invoke() {
        return StringConcat.wrap(this.$code, "Unknown code(", ") for DevicePlayRequestCallType!");
    }
}
