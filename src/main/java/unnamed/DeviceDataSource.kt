/*
 * Caches one value of type T per device in a MultiTaskHolder, keyed by serial number. Reads return
 * an unexpired cached value or else run the holder's submit (block-device storage) or trackTasks
 * on moduleThread. The holder's loader calls the subclass's fetchRemote and stores the result.
 * Writes call persist first and then replace or merge the cached value. Every cache write goes
 * through update, which notifies all listeners. awaitJobTurn lets jobs take turns per key.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.AppHelper.infoMessage
import unnamed.AppHelper.warnMessage
import unnamed.AppWallClock.now

abstract class DeviceDataSource<T>(
    val tag: String,
    val multiTasks: MultiTaskHolder,
    val storageType: StorageType
) {

    /**
     * Guards runningJobs, which maps a key to the job whose turn it is.
     */
    val mutex = Mutex()
    val runningJobs = LinkedHashMap<String, Job>()
    val listeners = LinkedHashSet<MessageCallback>()

    // A load reads the device's data remotely and stores it as the device's entry.
    init { multiTasks.loader = { device -> fetchRemote(device).also { updateNow(device.serialNumber, it, "fetchRemote") } } }

    /**
     * Gives the source a new holder with the given expiry and block-device storage.
     */
    constructor(expiryDuration: Long?, tag: String) :
            this(tag, MultiTaskHolder(valueExpires = expiryDuration), StorageType.BlockDevice)

    abstract fun mergeChangedFields(oldData: T, newData: T): Boolean
    abstract suspend fun fetchRemote(config: DeviceInfo): T
    abstract suspend fun persist(config: DeviceInfo, data: T)

    // Submitted data replaces the cached value instead of being merged into it
    open fun isReplaceOnly(): Boolean = this is ReplaceOnlyDataSource

    // Makes [job] the registered job for [key], first waiting for any other job under that key that is still active
    suspend fun awaitJobTurn(job: Job, key: String) {
        var current: Job?
        do {
            current = mutex.withLock { runningJobs[key] }
            if (current == job) return
            val running = current
            // If another job still runs under this key, wait for it, pause 10 ms and read again.
            if (running != null && running.isActive) {
                running.join()
                delay(10)
            } else {
                // The job is registered only if no uncompleted job took the key since the first
                // read; otherwise the loop runs again. A registered job stays in the map, so the
                // same job returns at once on a later call.
                current = mutex.withLock {
                    val existing = runningJobs[key]
                    if (existing != null && !existing.isCompleted) {
                        current
                    } else {
                        runningJobs[key] = job
                        job
                    }
                }
            }
        } while (current != job)
    }

    /**
     * Replaces the key's entry with this timestamp and value, then calls each listener with that
     * entry in insertion order.
     */
    fun update(timestamp: Long, data: Any?, key: String, opt: String) {
        val entry = TimedValue(timestamp, data)
        multiTasks.entryMap[key] = entry
        for (listener in listeners) {
            listener.onMessage(key, entry)
        }
    }

    fun updateNow(key: String, data: Any?, opt: String) = update(now(true), data, key, opt)

    open fun syncToDevice(timestamp: Long, data: Any?, key: String, opt: String) {
        update(timestamp, data, key, "syncRawDataToDevice($opt)")
    }

    suspend fun loadData(deviceInfo: DeviceInfo): Any? {

        val pair = checkCache(deviceInfo.serialNumber, false)
        // An unexpired cached value is returned directly; otherwise the load runs without forcing
        // and its result is returned.
        if (pair.first != null && pair.second) return pair.first

        return when (storageType) {
            StorageType.BlockDevice -> lightLongTask(moduleThread) {
                multiTasks.submit(deviceInfo, false)
            }

            else -> lightLongTask(moduleThread) {
                multiTasks.trackTasks(deviceInfo, false)
            }
        }
    }

    suspend fun getData(deviceInfo: DeviceInfo, forceRefresh: Boolean): Any? {
        val serialNumber = deviceInfo.serialNumber
        val cache = multiTasks.getEntryByKey(serialNumber)
        val isExpired = multiTasks.isExpired(cache)
        // Unlike loadData, this answers the cache entry rather than its value. After a load it
        // re-reads the entry, so the caller sees what the load stored.
        if (!forceRefresh && cache?.value != null && !isExpired) return cache
        when (storageType) {
            StorageType.BlockDevice -> {
                lightLongTask(moduleThread) {
                    multiTasks.submit(deviceInfo, forceRefresh)
                }
            }
            else -> {
                lightLongTask(moduleThread) {
                    multiTasks.trackTasks(deviceInfo, forceRefresh)
                }
            }
        }
        return multiTasks.getEntryByKey(serialNumber)
    }

    fun cacheData(serialNumber: String) = multiTasks.getEntryByKey(serialNumber)

    fun checkCache(serialNumber: String, override: Boolean): Pair<Any?, Boolean> {
        val cache = multiTasks.getEntryByKey(serialNumber)
        val expired = multiTasks.isExpired(cache)
        val cacheValue = cache?.value
        // For example, an unexpired entry holding v with override false gives (v, true). Override,
        // a null value or an expired entry gives (null, false).
        return if (override || cacheValue == null || expired) null to false else cacheValue to true
    }

    @Suppress("UNCHECKED_CAST")
    suspend fun submit(deviceInfo: DeviceInfo, data: T) {
        infoMessage("Submit: ${deviceInfo.serialNumber}, $data.", tag)
        // The data is persisted before the cache changes, so an exception thrown by persist leaves
        // the cache untouched.
        persist(deviceInfo, data)
        val serialNumber = deviceInfo.serialNumber
        if (isReplaceOnly()) {
            if (data == null) warnMessage("[$serialNumber] $tag ignore save null data to cache!")
            else {
                updateNow(serialNumber, data, "saveWithoutMerge")
            }
        } else {
            val remoteEntry = cacheData(serialNumber)
            if (data != null) {
                val remoteCache = remoteEntry?.value
                multiTasks.isExpired(remoteEntry)
                if (remoteCache == null) {
                    updateNow(serialNumber, data, "replaceWithoutMerge")
                } else {
                    // Non-null fields of the submitted data are copied onto the cached object,
                    // which is stored again under its old timestamp. If nothing was copied, the
                    // cache and listeners are left alone.
                    if (mergeChangedFields(data, remoteCache as T)) {
                        update(remoteEntry!!.timestamp, remoteCache, serialNumber, "mergeFields")
                    } else {
                        warnMessage("$tag submit data for [$serialNumber], but nothing changed with the cache.")
                    }
                }
            }
        }
    }

    companion object {
        val moduleThread = ThrowableUtils2.newNamedScheduledExecutor(5, "netvue.sdk.device.data.src")
    }
}
