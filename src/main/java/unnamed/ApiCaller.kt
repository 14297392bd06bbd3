/*
 * Keeps an in-memory registry of devices and their bindings, and reconciles it against device
 * lists loaded from cache or fetched on an IO thread. Lists enter through initializeFromData, and
 * rebuildDeviceMap diffs them against devicesById. The diff creates, updates or removes devices,
 * posts lifecycle events to DeviceEventBus, and pushes per-device events to listeners only when
 * deviceListChanged is set. mutex guards writes to devicesById and to the changed flag, while
 * findDevice and unbindDevice read the map without it. The init block runs once, on first access
 * to the object, and registers cache key factories and the consume and notify listeners.
 */
package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

object ApiCaller {

    val devicesById = mutableMapOf<String, DeviceInfo>()  // deviceId → DeviceInfo
    /**
     * Entries leave this map in removeDevice, which also launches an unbind, and in the removal
     * branch of rebuildDeviceMap, which does not.
     */
    val bindings = mutableMapOf<String, DeviceBinding>()    // deviceId → DeviceBinding

    /**
     * initializeFromData sets this; rebuildDeviceMap invokes it only when the incoming list is
     * judged changed.
     */
    var deviceListLoader: (suspend (InitializeData) -> Any?)? = null
    /**
     * Read under mutex at the end of rebuildDeviceMap to decide whether listeners hear about the
     * diff; in this object only clearChangedFlag writes it, setting it false.
     */
    var deviceListChanged = false

    val mutex = Mutex()
    val lock = ReentrantLock()
    val listeners = linkedSetOf<DeviceListener>()
    val lockedCache = LockedMap().apply {
        mutex = Mutex()
        entries = LinkedHashMap()
    }
    val callback = DeviceManagerCallback(29)

    init {
        val cacheKeyFactory = ClockCacheKeyFactory(6)
        CacheKeyFactory.install(CacheKeyScope.DEFAULT, DeviceCacheKeyProvider(0))
        BaseSettings.cacheKeyFactory = cacheKeyFactory
        // 监听器注册
        val consumeListener = DeviceListConsumeListener()
        val registry = BaseSettings.consumeRegistry
        // The registry's lock is held only for the add, and finally releases it even if add
        // throws.
        registry.lock.lock()
        try {
            registry.listeners.add(consumeListener)
        } finally {
            registry.lock.unlock()
        }
        // default listener
        val receiver = ShadowCacheUpdater()
        val receivers = IotStateStore.consumeListeners
        // This is get-or-create: a new set is stored back under the key, while an existing set is
        // mutated in place and re-put.
        val receiverSet = receivers["all_device_receiver"] ?: HashSet()
        receiverSet.add(receiver)
        receivers["all_device_receiver"] = receiverSet
        // 监听器注册
        IotStateStore.notifyListeners.add(StreamEventHandler())
    }

    /** 发布设备生命周期事件, 可选通知监听器 */
    @JvmStatic
    fun emitDeviceUpdate(device: DeviceInfo, payload: Any, createdAt: Long, notify: Boolean, reason: String?) {
        // The event carries both the list's createdAt and the current wall-clock time.
        DeviceEventBus.post(DeviceLifecycleEvent(device, payload, createdAt, AppWallClock.now(true), reason))
        if (notify) {
            notifyListeners(DeviceManagerEventType.DeviceHasBeenUpdated, device.id)
        }
    }

    /** 设置 DeviceListLoader 并从缓存加载 */
    suspend fun initializeFromData(
        initData: InitializeData,
        loader: suspend (InitializeData) -> Any?,
    ): Int {
        // The loader is stored before the null check, so it stays set even when this returns 0.
        deviceListLoader = loader
        val nativeDevices = initData.nativeDeviceList
        val createdAt = initData.nativeDeviceListCreatedAt
        // Returns 0 only for missing data; otherwise it returns 1 even if the rebuild or the
        // snapshot store failed, since both are logged and swallowed.
        if (nativeDevices == null || createdAt == null) {
            AppHelper.warnMessage("Failed to load initialize data, nativeDeviceList or nativeDeviceListCreatedAt is null.")
            return 0
        }
        try {
            // The MEMORY_CACHE source lets rebuildDeviceMap skip work when the signatures match
            // the current map.
            rebuildDeviceMap(DeviceListRequest(DeviceListSource.MEMORY_CACHE, nativeDevices, createdAt), "loadInitializeData")
        } catch (e: Exception) {
            ErrorLogger.log(e, "rebuildDeviceMap failed: ")
        }
        try {
            val deviceList = initData.nativeDeviceList!!
            initData.nativeDeviceListCreatedAt!!
            BaseSettings.consumeRegistry.store.put(DeviceListSnapshot(deviceList), "dev-list", true)
        } catch (e: Exception) {
            ErrorLogger.log(e, "DDSM.loadInitializeData failed: ")
        }
        return 1
    }

    suspend fun clearChangedFlag() {
        mutex.withLock { deviceListChanged = false }
        // The flag is reset under mutex first, then the fetcher cache is cleared on the IO
        // dispatcher.
        withContext(Dispatchers.IO) { DeviceListFetcher.clearCache() }
    }

    /** 查找设备 (memory → loadDeviceList fallback) */
    suspend fun findDevice(deviceId: String, override: Boolean = false, group: String? = null): DeviceInfo? {
        var device = devicesById[deviceId]
        if (device == null) {
            // 搜索 findDeviceId
            device = devicesById.values.find { it.findDeviceId == deviceId }
        }
        // Without override, a miss returns null with no reload and no DeviceNotFound event.
        if (device != null || !override) return device
        // Fallback: loadDeviceList → 重试
        AppHelper.debugLazy { "Device $deviceId not found in memory, refreshing device list." }
        // The source tag joins group and id, e.g. group "home" and id "d1" give "home:d1", and a
        // null group gives "null:d1".
        val devices = loadDeviceList(true, "$group:$deviceId")
        val found = devices.find { it.id == deviceId || it.findDeviceId == deviceId }
        if (found == null) notifyListeners(DeviceManagerEventType.DeviceNotFound, deviceId)
        return found
    }

    /** 设备 UI 事件 → 立即回调 */
    fun notifyListeners(event: DeviceManagerEventType, deviceId: String? = null) {
        val eventInfo = DeviceEventInfo(event, deviceId, null)
        // Iterating a copy lets a listener add or remove listeners during dispatch without
        // breaking the loop.
        listeners.toList().forEach { it.onDeviceEvent(eventInfo) }
    }

    @OptIn(DelicateCoroutinesApi::class)
    fun removeDevice(device: DeviceInfo) {
        // Removing first means a repeated call finds no binding and launches no second unbind; the
        // unbind is not awaited or tied to the caller.
        val binding = bindings.remove(device.id)
        if (binding != null) {
            GlobalScope.launch(Dispatchers.IO) { binding.unbindTaskBlock(device) }
        }
    }

    @OptIn(DelicateCoroutinesApi::class)
    suspend fun rebuildDeviceMap(request: DeviceListRequest, tag: String): Map<String, DeviceManagerEventType> {
        val devices = request.devices
        // Every list loaded (server or kept) becomes the device records DeviceLookup hands out.
        DeviceLookup.store.replaceAll(devices)
        // Any non-cache source, or a size difference, counts as changed without comparing
        // contents.
        val devicesChanged = if (request.source != DeviceListSource.MEMORY_CACHE || devicesById.size != devices.size) {
            true
        } else {
            // 比较两份列表排序后的关键字段签名
            val responseSignatures = LinkedHashSet<String>()
            for (record in devices) {
                // Signatures are sorted before hashing, so order does not matter, e.g. records b
                // and a both join as "a:…|b:…"; the set also collapses identical signatures.
                responseSignatures.add("${record.did}:${record.status}:${record.version}:${record.region}:${record.model}")
            }
            val responseHash = HashUtils.hash(responseSignatures.sorted().joinToString("|"))
            val existingSignatures = LinkedHashSet<String>()
            for (device in devicesById.values) {
                existingSignatures.add("${device.id}:${device.status}:${device.version}:${device.region}:${device.model}")
            }
            responseHash != HashUtils.hash(existingSignatures.sorted().joinToString("|"))
        }
        // An unchanged list returns an empty map and does not invoke the loader.
        if (!devicesChanged) return emptyMap()

        // 通知 device list loader
        deviceListLoader?.invoke(InitializeData(request.devices, request.createdAt))

        // The diff works on this copy, so the mutations below do not affect which ids fall into
        // each group.
        val existing = devicesById.toMap()
        AppHelper.infoLazy { "$tag existsDevices=$existing" }

        val eventByDeviceId = HashMap<String, DeviceManagerEventType>()
        val createdDeviceIds = LinkedHashSet<String>()
        // For duplicate did values, associateBy keeps the last record.
        val responseMap = request.devices.associateBy { it.did }
        val maps = DeviceMaps(existingMap = existing, responseMap = responseMap)
        val addedIds = responseMap.keys.subtract(existing.keys)
        // 已存在但 region 变化的设备需要重新创建
        val regionChangedIds = LinkedHashSet<String>()
        // A device whose region differs is recreated through DeviceFactory and also stays in the
        // intersection handled by the update loop.
        for ((did, device) in existing) {
            val region = responseMap[did]?.region
            if (region != null && region != device.region) {
                regionChangedIds.add(did)
            }
        }

        val addedDevices = (addedIds + regionChangedIds).map { did -> DeviceCreation(did, responseMap[did]) }.mapNotNull { creation ->
            if (creation.record != null) {
                // Each creation runs in its own coroutineScope, one after another, and
                // createDevice fills createdDeviceIds and eventByDeviceId.
                coroutineScope { DeviceFactory.createDevice(creation, request, createdDeviceIds, eventByDeviceId) }
            } else { AppHelper.warnLazy { "Device ${creation.did} exists in createDevice list, but cannot found in device response" }; null }
        }
        AppHelper.infoLazy { "createDevices=$addedDevices" }

        val changedDevices = maps.existingMap.keys.intersect(maps.responseMap.keys).map { did ->
            DeviceTriple(did, maps.existingMap[did], maps.responseMap[did])
        }
        // Runs after creation, so DeviceHasBeenUpdated is the last event written for every id in
        // both lists.
        for (triple in changedDevices) {
            val device = triple.existing
            val record = triple.response
            if (device != null && record != null) {
                eventByDeviceId[triple.deviceId] = DeviceManagerEventType.DeviceHasBeenUpdated
                // The old binding is dropped and its unbind launched before the updated info is
                // stored.
                removeDevice(device)
                DeviceEventBus.post(
                    DeviceLifecycleEvent(device, record, request.createdAt, AppWallClock.now(true), "DeviceNodeUpdated")
                )
                mutex.withLock { devicesById[triple.deviceId] = device.updateDeviceInfo(record) }
                DeviceFactory.readRecordEntries(device, record)
            } else { AppHelper.warnLazy { "Size of iOT device list and our device list is not matched, lack=$device, added=$record, triple=$triple" } }
        }

        val removedDevices = maps.existingMap.keys.subtract(maps.responseMap.keys).map { did ->
            DeviceRemoval(did, maps.existingMap[did])
        }
        for (removal in removedDevices) {
            if (removal.device != null) {
                eventByDeviceId[removal.did] = DeviceManagerEventType.DeviceHasBeenRemoved
                // The device is released only after leaving the map, its binding and its data
                // snapshots.
                val removed = mutex.withLock { devicesById.remove(removal.did) }
                bindings.remove(removal.did)
                DataSnapshots.clearAllDataSnapshots(removal.did)
                removed?.release()
            } else { AppHelper.warnLazy { "Device ${removal.did} does not exist in device list" } }
        }

        // When the flag is false, the events are only returned, and no listener or refresh is
        // triggered.
        val notify = mutex.withLock { deviceListChanged }
        if (notify) {
            val listenerSnapshot = listeners.toList()
            eventByDeviceId.forEach { (deviceId, event) ->
                val eventInfo = DeviceEventInfo(event, deviceId)
                listenerSnapshot.forEach { it.onDeviceEvent(eventInfo) }
            }
            // Both launches are fire-and-forget; the fetch runs on IO, and the refresh runs on the
            // default dispatcher.
            GlobalScope.launch(Dispatchers.IO) { UserWorkflowHandler.fetch() }
            AppHelper.debugLazy { "Kick off device refresh..." }
            GlobalScope.launch { UserWorkflowHandler.refreshDeviceList(createdDeviceIds) }
        }
        return eventByDeviceId
    }

    /** 在 IO 线程加载设备列表 */
    suspend fun loadDeviceList(skipCache: Boolean, source: String): List<DeviceInfo> {
        return withContext(Dispatchers.IO) { DeviceListFetcher.fetch(source, skipCache) }
    }

    /** 刷新设备列表 */
    suspend fun refreshDeviceList(source: String): Any {
        try {
            AppHelper.infoMessage("Refresh device list for $source.")
            // Fetching with skipCache true bypasses the fetcher cache.
            return loadDeviceList(true, source)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            AppHelper.warnLazy { "Failed to refresh device list due to an API failure: $e" }
        }
        return Unit
    }

    /** 解绑设备 */
    @Throws(DeviceNotFoundException::class)
    suspend fun unbindDevice(deviceId: String) {
        // Snapshots are cleared before the lookup, so an unknown id still has its snapshots
        // cleared before the exception.
        DataSnapshots.clearAllDataSnapshots(deviceId)
        val device = devicesById[deviceId]
            ?: throw DeviceNotFoundException(deviceId, "[memory]")
        // The device is released before the unbind call; if DeviceUnbinder throws, it remains in
        // devicesById already released.
        device.release()
        val deviceName = device.nameDisplay
        val platformClass = device.platformClass
        val isOwnedBy = !device.ownedDevice
        val region = device.region
        AppHelper.infoMessage("$deviceId(id:$deviceName): platform:$platformClass, owned:$isOwnedBy, region:$region", "DeviceManager")
        withContext(Dispatchers.IO) { DeviceUnbinder.unbind(device, deviceId) }
        mutex.withLock { devicesById.remove(deviceId) }
        AppHelper.debugLazy { "Removing device (${deviceId})." }
        // Errors from this refresh are swallowed inside refreshDeviceList, so an unbind that
        // completes does not fail on a refresh error.
        refreshDeviceList("unbindDevice:$deviceId")
    }
}
