package unnamed;

/**
 * Holds the value SizeConstants reads in its static initializer; reading it loads and initialises this
 * class first.
 */
public final class ProtoInit {
    public static int value;

    private ProtoInit() {
    }
}
