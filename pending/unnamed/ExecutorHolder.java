/*
 * Creates one shared ExecutorFactory from the default flags when the class loads.
 */
package unnamed;

public final class ExecutorHolder {
    public static final ExecutorFactory executor;

    static {
        FlagSet flagSet = FlagFactory.defaultFlags;
        executor = new ExecutorFactory(flagSet, 11);
    }
}
