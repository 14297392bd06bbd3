/*
 * Keeps one device property's value in cachedValue with the time it was last set, and reloads it
 * through the channel's DeviceInfo when it is missing or older than maxAgeMillis. refresh and
 * encode read through loadAndUpdate, which returns whatever cachedValue holds once
 * DeviceInfo.toData has finished. update takes incoming values, and publish sets a value,
 * acknowledges it over the channel and may persist it. Every accepted change notifies the
 * registered listeners, each in its own coroutine.
 */
package unnamed

import kotlinx.coroutines.GlobalScope
import kotlinx.serialization.json.JsonElement
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

public abstract class ThrottledCache {
    public abstract fun load(attrs: JsonElement): Any?

    public var lastUpdate: Long = 0L
        private set
    public var backoffDelay: Long = 0L
    public var lastAttemptTime: Long = 0L
        private set
    @JvmField public var cachedValue: Any? = null
    /**
     * latestTimestamp and minVersion start at their type's minimum and only rise through the raise
     * methods below, so the first candidate is always accepted.
     */
    public var latestTimestamp: Long = Long.MIN_VALUE
        private set
    public var minVersion: Int = Int.MIN_VALUE
        private set

    @JvmField public val key: DevicePropertyKey
    public val request: DeviceChannel
    public val maxAgeMillis: Long?
    @JvmField public val name: String

    public constructor(
        key: DevicePropertyKey,
        request: DeviceChannel,
        maxAgeMillis: Long?,
        name: String,
    ) {
        this.key = key
        this.request = request
        this.maxAgeMillis = maxAgeMillis
        this.name = name
    }

    private val listeners: LinkedHashSet<DevicePropertyChange> = LinkedHashSet()
    private val mutex: kotlinx.coroutines.sync.Mutex = Mutex()

    public var tag: String? = null

    public open fun isDifferent(first: Any?, second: Any?): Boolean {
        return first != second
    }

    public open fun canOverwrite(incoming: Any?, existing: Any?): Boolean {
        return false
    }

    /**
     * Until raiseMinVersion is called every candidate passes; after raiseMinVersion(3),
     * isAcceptable(2) is false and isAcceptable(3) is true.
     */
    public open fun isAcceptable(candidate: Int): Boolean {
        return candidate >= minVersion
    }

    public fun raiseMinVersion(candidate: Int) {
        if (candidate > minVersion) {
            minVersion = candidate
        }
    }

    public fun raiseLatestTimestamp(timestamp: Long) {
        if (timestamp > latestTimestamp) {
            latestTimestamp = timestamp
        }
    }

    /**
     * With no cached value this always loads. With a value but a null maxAgeMillis it reloads on
     * every call. Otherwise, with maxAgeMillis 5000 and lastUpdate 1000, a now of 6000 gives age
     * 5000 and reloads, while 5999 returns the cached value.
     */
    public suspend fun refresh(): Any? {
        val cachedValue = cachedValue
        if (cachedValue == null) {
            // continue with fetch
        } else {
            val maxAgeMillis = maxAgeMillis
            if (maxAgeMillis == null) {
                return loadAndUpdate()
            }
            val now = AppWallClock.now(true)
            val lastUpdate = lastUpdate
            val age = now - lastUpdate
            if (age >= maxAgeMillis) return loadAndUpdate()
            return cachedValue
        }

        return loadAndUpdate()
    }

    private suspend fun loadAndUpdate(): Any? {
        val current = request.contextFactory(request.contextId) as DeviceInfo
        val keys = setOf(this)
        val now = AppWallClock.now(false)
        // The result of toData is discarded, and lastUpdate is stamped only after toData has
        // returned.
        withContext(Defaults.DEFAULT_VALUE) {
            current.toData(keys, now)
        }
        val now2 = AppWallClock.now(true)
        lastUpdate = now2
        return cachedValue
    }

    /**
     * refresh runs first. An exception from createFetcher is logged with both names and turned
     * into EncodeFailure(5) instead of being thrown.
     */
    public suspend fun encode(): Any? {
        refresh()
        return try {
            createFetcher()
        } catch (error: Exception) {
            val name = key.name
            AppHelper.errorMessage(6, null, "${this.name} failed to encode $name, error:$error", null)
            EncodeFailure(5)
        }
    }

    public open fun createFetcher(): ConfigBlock {
        return CachedValueJsonWriter(this)
    }

    public fun update(device: Any?) {
        if (device == null) return
        val current = cachedValue
        // Equal values are ignored. If a value exists and canOverwrite accepts the incoming one,
        // only lastUpdate changes and listeners fire, but cachedValue is kept.
        if (current != device && (current == null || isDifferent(current, device))) {
            if (current != null) {
                if (canOverwrite(device, current)) {
                    val now = AppWallClock.now(true)
                    lastUpdate = now
                    notifyListeners()
                    return
                }
            }
            cachedValue = device
            val now = AppWallClock.now(true)
            lastUpdate = now
            notifyListeners()
        }
    }

    public suspend fun publish(value: Any?): Any? {
        // The value replaces cachedValue unless canOverwrite returns true; with the default of
        // false it always does.
        if (!canOverwrite(value, cachedValue)) {
            cachedValue = value
        }
        val now = AppWallClock.now(true)
        lastAttemptTime = now
        try {
            request.acknowledge(request.contextFactory(request.contextId) as DeviceInfo, setOf(this))
            notifyListeners()
            val backoffDelay = backoffDelay
            // Persisting needs a positive backoffDelay and a lastAttemptTime still equal to this
            // call's time, so a publish that started later during acknowledge suppresses this one.
            if (backoffDelay > 0L) {
                val currentLastAttemptTime = lastAttemptTime
                if (currentLastAttemptTime == now) {
                    persist(value, tag, now)
                }
            }
            return true
        } catch (error: Exception) {
            AppHelper.warnLazy {
                "failed to update device from ${key.javaClass.simpleName}.publish: $value"
            }
            throw error
        }
    }

    public open suspend fun persist(update: Any?, tag: String?, now: Long) {
        // no default persistence implementation
    }

    public suspend fun addListener(listener: DevicePropertyChange) {
        mutex.withLock {
            synchronized(listeners) { listeners.add(listener) }
        }
    }

    public suspend fun removeListener(listener: DevicePropertyChange) {
        mutex.withLock {
            synchronized(listeners) { listeners.remove(listener) }
        }
    }

    public fun notifyListeners() {
        // The snapshot is copied under the lock, so listeners can be added or removed while
        // notifications launch. The launched coroutines are not awaited.
        val snapshot = synchronized(listeners) { listeners.toSet() }
        snapshot.forEach { listener ->
            GlobalScope.launch { listener.onDevicePropertyChanged(this@ThrottledCache) }
        }
    }

    public open suspend fun clear() {
        mutex.withLock {
            synchronized(listeners) { listeners.clear() }
        }
    }

    /**
     * key is compared by identity. hashCode uses key.hashCode, so identical keys always hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThrottledCache) return false
        return key === other.key && name == other.name && maxAgeMillis == other.maxAgeMillis
    }

    override fun hashCode(): Int {
        var result = key.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + (maxAgeMillis?.hashCode() ?: 0)
        return result
    }

}
