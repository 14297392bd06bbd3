package unnamed;

abstract public class DefaultValues {
    public static final int DEFAULT_INT;

    static {
        // DEFAULT_INT is always 0. The fra.a value read below is discarded.
        DEFAULT_INT = 0;
        final int ignored = fra.a;
    }
}
