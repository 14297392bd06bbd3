package unnamed;

public abstract class SharedBufferPool {
    /**
     * One pool shared process-wide, built once when this class loads.
     */
    public static final BufferPool pool = new BufferPool(128);
}
