package unnamed;

/**
 * Holds a platform object for a compat wrapper. Two holders are equal when they hold equal objects.
 */
public class PlatformCompat {
    public final Object wrapped;

    public PlatformCompat(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlatformCompat)) {
            return false;
        }
        return java.util.Objects.equals(this.wrapped, ((PlatformCompat) other).wrapped);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(this.wrapped);
    }
}
