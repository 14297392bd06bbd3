/*
 * Registers BootstrapAction(0) with StartupHooks when this class is first initialized.
 */
package unnamed;

public final class CoroutineBootstrap {
    static {
        StartupHooks.register(new BootstrapAction(0));
    }
}
