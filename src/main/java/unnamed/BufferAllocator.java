package unnamed;

/**
 * The allocator a PoolBase (BufferPoolHolder) is made with. The code reads no member of it.
 */
public final class BufferAllocator {
}
