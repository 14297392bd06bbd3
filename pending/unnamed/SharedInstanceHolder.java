package unnamed;

public final class SharedInstanceHolder implements com.google.common.base.Supplier {
    public static final SharedInstanceHolder INSTANCE = new SharedInstanceHolder();
    public final i39 holder = new i39(new fba());

    public static void initialize() {
        INSTANCE.get();
    }

    @Override
    public final Object get() {
        return (fba) holder.g;
    }
}
