package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.Mutex

/**
 * The open device connections, by serial number. Each access to [connections] holds [lock];
 * a connection's read job runs on [ioDispatcher].
 */
object ConnectionRegistry {
    @JvmField
    val ioDispatcher: CoroutineDispatcher = Dispatchers.IO

    @JvmField
    val lock: Mutex = Mutex()

    @JvmField
    val connections: MutableMap<String, DeviceConnection> = LinkedHashMap()
}
