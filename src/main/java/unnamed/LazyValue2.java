package unnamed;

/**
 * Holds a value together with a flag that reports whether it has been produced.
 */
public interface LazyValue2 extends kotlin.Lazy {
    Object getValue();
    
    boolean isInitialized();
}
