package unnamed;

/**
 * Holds a value together with a flag that reports whether it has been produced.
 */
public interface LazyValue2 {
    Object getValue();
    
    boolean isInitialized();
}
