package unnamed;

/** Failures of delegated properties. */
public final class PropertyInitErrors {
    private PropertyInitErrors() {
    }

    /** Throws IllegalStateException with prefix + name + suffix ("Property x should be initialized before get."). */
    public static void j(String name, String suffix, String prefix) {
        throw new IllegalStateException(prefix + name + suffix);
    }
}
