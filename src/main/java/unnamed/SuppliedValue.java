package unnamed;

/**
 * The single object that LazyValueSupplier creates once and returns from every get(). Its callers
 * only create it and hand it out, so it carries no members.
 */
public final class SuppliedValue {
    public SuppliedValue() {
    }
}
