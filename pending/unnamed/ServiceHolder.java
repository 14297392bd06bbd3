/*
 * Holds one StackInspector, created once when the class initializes.
 */
package unnamed;

public abstract class ServiceHolder {
    public static final StackInspector instance;

    static {
        instance = new StackInspector();
    }
}
