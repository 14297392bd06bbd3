package unnamed;

/** Holds the SDK's shared context once the SDK has set it up. */
public final class SdkGlobals {
    public static volatile SdkContext context;

    private SdkGlobals() {
    }
}
