package unnamed;

/** A binding key compared by identity; BindingScope.sentinelKey marks the default binding. */
public final class SentinelKey {
    @Override
    public String toString() {
        return "SentinelKey@" + Integer.toHexString(System.identityHashCode(this));
    }
}
