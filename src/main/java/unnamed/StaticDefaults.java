package unnamed;

/**
 * Holds the value MediaConstants reads in its static initializer; reading it loads and initialises this
 * class first.
 */
public final class StaticDefaults {
    public static int value;

    private StaticDefaults() {
    }
}
