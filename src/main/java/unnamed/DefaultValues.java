/*
 * Holds a single int constant, zero, set in a static initializer.
 */
package unnamed;

abstract public class DefaultValues {
    public static final int DEFAULT_INT;

    static {
        DEFAULT_INT = 0;
    }
}
