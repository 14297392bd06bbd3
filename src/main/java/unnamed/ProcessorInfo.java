/*
 * Stores the runtime's available processor count once, when the class is initialised.
 */
package unnamed;

public abstract class ProcessorInfo {
    public static final int AVAILABLE_PROCESSORS = Runtime.getRuntime().availableProcessors();
}
