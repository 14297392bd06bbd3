package unnamed;

/**
 * Start values of a ServiceHub of kind 12. INITIAL is the state its quaternary slot holds before
 * anything has been resolved: a distinct marker object, equal only to itself.
 */
public final class ResolverDefaults {
    public static final Object INITIAL = new Object();

    private ResolverDefaults() {
    }
}
