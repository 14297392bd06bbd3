package unnamed;

/**
 * Single-method interface; each implementer defines what release frees.
 */
public interface Releasable2 {
    void release();
}
