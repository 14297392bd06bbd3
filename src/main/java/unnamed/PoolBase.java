package unnamed;

/**
 * Base of the buffer pool holders (BufferPoolHolder): it keeps the allocator new buffers come from.
 */
public abstract class PoolBase {
    protected final BufferAllocator allocator;

    protected PoolBase(BufferAllocator allocator) {
        this.allocator = allocator;
    }
}
