/*
 * Two shared ktor byte-buffer pools: 4096 buffers of 4096 bytes, and 2048 of 65535.
 */
package unnamed;

import io.ktor.utils.io.pool.ByteBufferPool;

public abstract class BufferLimits {
    public static final ByteBufferPool SMALL_BUFFER_LIMITS = new ByteBufferPool(4096, 4096);
    public static final ByteBufferPool LARGE_BUFFER_LIMITS = new ByteBufferPool(2048, 65535);
}
