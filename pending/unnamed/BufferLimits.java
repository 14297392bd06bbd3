package unnamed;

public abstract class BufferLimits {
    public static final BufferPool SMALL_BUFFER_LIMITS = new BufferPool(4096, 4096, 1);
    public static final BufferPool LARGE_BUFFER_LIMITS = new BufferPool(2048, 65535, 1);
}
