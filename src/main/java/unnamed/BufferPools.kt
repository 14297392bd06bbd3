package unnamed

import io.ktor.utils.io.pool.ByteArrayPool
import io.ktor.utils.io.pool.ByteBufferPool
import io.ktor.utils.io.pool.ObjectPool

/**
 * The shared buffer pools: 64 KiB byte buffers for datagrams and ktor's pool of byte arrays.
 */
object BufferPools {
    @JvmField
    val LARGE_BUFFER_LIMITS: ByteBufferPool = BufferLimits.LARGE_BUFFER_LIMITS

    @JvmField
    val pool: ObjectPool<ByteArray> = ByteArrayPool
}
