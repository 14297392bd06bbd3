/*
 * Holds a shared instance and one executor, both created at class load.
 */
package unnamed;

public abstract class Defaults {
    public static final Defaults INSTANCE = new Defaults() {};
    public static final ExecutorDispatcher DEFAULT_VALUE = ThrowableUtils2.newNamedScheduledExecutor(5, "");
}
