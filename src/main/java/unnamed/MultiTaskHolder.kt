package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The cache of one device data source (DeviceDataSource.multiTasks): the latest value read for each
 * device, keyed by serial number and stamped with the time it was stored, and the loads that fill it.
 * A load runs [loader] (the data source's remote fetch, which stores what it read); callers asking for
 * the same load while it runs wait for it instead of starting another one. [submit] keeps one load per
 * device (StorageType.BlockDevice), [trackTasks] one load at a time for any device
 * (StorageType.BlockAny). Entries older than [valueExpires] ms are expired; with no valueExpires they
 * never expire.
 */
class MultiTaskHolder(@JvmField val valueExpires: Long? = null) {
    /** The entries, by serial number. */
    @JvmField
    val secondary: MutableMap<String, TimedValue> = ConcurrentHashMap()

    /** The same entries as [secondary]. */
    val entryMap: MutableMap<String, TimedValue>
        get() = secondary

    /** Reads one device's value and stores it; set by the data source that owns this cache. */
    var loader: (suspend (DeviceInfo) -> Any?)? = null

    private val mutex = Mutex()
    private val running = HashMap<String, CompletableDeferred<Any?>>()

    fun getEntryByKey(key: String): TimedValue? = secondary[key]

    fun getEntryByName(name: String): TimedValue? = getEntryByKey(name)

    /** A missing entry counts as expired. Example: valueExpires 5000, stored at 1000, now 6000: expired. */
    fun isExpired(entry: TimedValue?): Boolean {
        if (entry == null) return true
        val ttl = valueExpires ?: return false
        return AppWallClock.now(true) - entry.timestamp >= ttl
    }

    /** Loads the device's value, sharing a load already running for the same device. */
    suspend fun submit(device: DeviceInfo, force: Boolean): Any? = load(device.serialNumber, device, force)

    /** Loads the device's value, sharing whatever load of this source is running. */
    suspend fun trackTasks(device: DeviceInfo, force: Boolean): Any? = load(ANY_DEVICE, device, force)

    /**
     * Without force, a fresh value is returned as it is. A caller that waited for someone else's load
     * takes what that load stored when it is fresh, otherwise it starts its own load.
     */
    private suspend fun load(taskKey: String, device: DeviceInfo, force: Boolean): Any? {
        val key = device.serialNumber
        var reuse = !force
        while (true) {
            var other: CompletableDeferred<Any?>? = null
            var mine: CompletableDeferred<Any?>? = null
            mutex.withLock {
                val entry = secondary[key]
                if (reuse && entry?.value != null && !isExpired(entry)) return entry.value
                val current = running[taskKey]
                if (current != null && !current.isCompleted) {
                    other = current
                } else {
                    mine = CompletableDeferred<Any?>().also { running[taskKey] = it }
                }
            }
            val waitFor = other
            if (waitFor != null) {
                runCatching { waitFor.await() }
                currentCoroutineContext().ensureActive()
                reuse = true
                continue
            }
            val task = mine!!
            try {
                val read = loader ?: throw IllegalStateException("No loader for the cache of $key")
                val value = read(device)
                task.complete(value)
                return value
            } catch (t: Throwable) {
                task.completeExceptionally(t)
                throw t
            } finally {
                mutex.withLock { if (running[taskKey] === task) running.remove(taskKey) }
            }
        }
    }

    private companion object {
        const val ANY_DEVICE = "*"
    }
}
