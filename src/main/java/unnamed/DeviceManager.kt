package unnamed

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put

/**
 * The account's device registry as the bridge handlers and coroutines reach it: the same maps, lock
 * and listener set that ApiCaller keeps, with its lookups and unbinding, and the JSON answers of the
 * nv_device_manager channel (DeviceBridgeHandler): device list, device by id, basic info, start-up data.
 */
object DeviceManager {
    /** Devices by id; the same map as devicesById. */
    @JvmField
    val devices: MutableMap<String, DeviceInfo> = ApiCaller.devicesById

    @JvmField
    val devicesById: MutableMap<String, DeviceInfo> = ApiCaller.devicesById

    @JvmField
    val bindings: LinkedHashMap<String, DeviceBinding> = ApiCaller.bindings as LinkedHashMap<String, DeviceBinding>

    @JvmField
    val lock: ReentrantLock = ApiCaller.lock

    @JvmField
    val listeners: MutableSet<DeviceListener> = ApiCaller.listeners

    /** The devices by id, as the nv_device_io module goes through their property entries; the same map as devicesById. */
    @JvmField
    val properties: MutableMap<String, DeviceInfo> = ApiCaller.devicesById

    /** Publishes a device lifecycle event and, when notify is set, tells the listeners. */
    @JvmStatic
    fun postDeviceUpdate(device: DeviceInfo, payload: Any, createdAt: Long, notify: Boolean, reason: String?) {
        ApiCaller.emitDeviceUpdate(device, payload, createdAt, notify, reason)
    }

    /**
     * A device has been added to the device map (AddDeviceCoroutine): the shadow data that arrived for it
     * while the list did not know it yet (its DeviceBinding, ShadowCacheUpdater) is applied to it now.
     */
    @JvmStatic
    fun onDeviceAdded(device: DeviceInfo) {
        bindings.remove(device.id)?.unbindTaskBlock(device)
    }

    /** Finds a device in memory, refreshing the device list when it is not there; DeviceNotExists when the account has none. */
    suspend fun findDevice(serialNumber: String): DeviceInfo = ApiCaller.findDevice(serialNumber, true, null)
        ?: throw ApiResultCode.DeviceNotExists.generateException("[$serialNumber] device not found")

    /** Finds a device for the named caller, refreshing the device list when it is not in memory. */
    suspend fun findDeviceAsync(serialNumber: String, caller: String): DeviceInfo? =
        ApiCaller.findDevice(serialNumber, true, caller)

    /** The device with this serial number for the named feature (see findDeviceAsync); DeviceNotFoundException when there is none. */
    @Throws(DeviceNotFoundException::class)
    suspend fun requireDevice(serialNumber: String?, featureRef: String): DeviceInfo =
        serialNumber?.let { findDeviceAsync(it, featureRef) } ?: throw DeviceNotFoundException(serialNumber, "src:$featureRef")

    /** Basic information already fetched, by serial number (see getBasicInfo). */
    private val basicInfos: MutableMap<String, DeviceBasicInfo> = ConcurrentHashMap()

    @Suppress("UNCHECKED_CAST")
    private val deviceSerializer: KSerializer<DeviceInfo>
        get() = DeviceInfo.serializer() as KSerializer<DeviceInfo>

    /**
     * The account's devices as JSON: CHOSEN, the device-list records they were made from (RawDeviceInfo's form,
     * the nativeDeviceList the Flutter side keeps and hands back to loadInitializeData), so that each listed device
     * carries its serial number, id and name (DeviceInfo's serial-number form carries none of them).
     * forceRefresh asks the server again instead of reusing the list kept from the last load; source
     * names the caller in the log.
     */
    suspend fun getDeviceList(forceRefresh: Boolean, source: String?): String {
        val devices = ApiCaller.loadDeviceList(forceRefresh, source ?: "getDeviceList")
        return JsonCodecs.deviceManager.encodeToString(rawDeviceListSerializer, devices.mapNotNull { it.record })
    }

    /**
     * The device with the device list's numeric id (DeviceInfo.findDeviceId holds it as text) as JSON, or
     * JSON null when the account has no such device. A device in memory is answered at once unless
     * forceRefresh is set; otherwise the device list is loaded again first.
     */
    suspend fun getDeviceById(deviceId: Int, forceRefresh: Boolean): String? {
        val id = deviceId.toString()
        var device = if (forceRefresh) null else devicesById.values.find { it.findDeviceId == id }
        if (device == null) {
            device = ApiCaller.loadDeviceList(forceRefresh, "getDeviceById:$id").find { it.findDeviceId == id }
        }
        return Json.encodeToString(deviceSerializer.nullable, device)
    }

    /**
     * The device's basic information (GET devices/{sn}/basicInfo) as the JSON the server sent. The
     * answer is kept per serial number and reused until forceRefresh asks the server again.
     */
    suspend fun getBasicInfo(serialNumber: String, forceRefresh: Boolean): String? {
        var info = if (forceRefresh) null else basicInfos[serialNumber]
        if (info == null) {
            info = AccountManager.deviceApi.getDeviceBasicInfo(serialNumber)
            basicInfos[serialNumber] = info
        }
        return Json.encodeToString(DeviceBasicInfo.serializer(), info)
    }

    @Suppress("UNCHECKED_CAST")
    private val rawDeviceListSerializer: KSerializer<List<RawDeviceInfo>>
        get() = ListSerializer(RawDeviceInfo.serializer() as KSerializer<RawDeviceInfo>)

    /**
     * Hands the device list the Flutter side kept to the device manager at start
     * (ApiCaller.initializeFromData) and answers 1 when both of its parts were there, else 0. The
     * argument is the JSON object an InitializeDataReloaded event carried (nativeDeviceList,
     * nativeDeviceListCreatedAt), or a map with the same two entries. From then on each rebuilt
     * device list goes to the listeners the same way, as an InitializeDataReloaded event.
     */
    suspend fun loadInitializeData(params: Any?): Any? {
        val data = if (params is Map<*, *>) {
            InitializeData(
                (params["nativeDeviceList"] as String?)?.let { JsonCodecs.deviceManager.decodeFromString(rawDeviceListSerializer, it) },
                (params["nativeDeviceListCreatedAt"] as Number?)?.toLong(),
            )
        } else {
            val fields = if (params is String) JsonCodecs.deviceManager.parseToJsonElement(params).jsonObject else JsonObject(emptyMap())
            InitializeData(
                fields["nativeDeviceList"]?.takeIf { it != JsonNull }?.let { JsonCodecs.deviceManager.decodeFromJsonElement(rawDeviceListSerializer, it) },
                (fields["nativeDeviceListCreatedAt"] as? JsonPrimitive)?.longOrNull,
            )
        }
        val loaded = ApiCaller.initializeFromData(data) { reloaded ->
            val json = buildJsonObject {
                put("nativeDeviceList", reloaded.nativeDeviceList?.let { JsonCodecs.deviceManager.encodeToJsonElement(rawDeviceListSerializer, it) } ?: JsonNull)
                put("nativeDeviceListCreatedAt", reloaded.nativeDeviceListCreatedAt)
            }.toString()
            val event = DeviceEventInfo(DeviceManagerEventType.InitializeDataReloaded, null, json)
            lock.withLock { listeners.toList() }.forEach { it.onDeviceEvent(event) }
        }
        // The Flutter side knows the list it handed over: what a later list adds, changes or drops reaches it as events.
        if (loaded == 1) ApiCaller.mutex.withLock { ApiCaller.deviceListChanged = true }
        return loaded
    }

    suspend fun unbindDevice(serialNumber: String) {
        ApiCaller.unbindDevice(serialNumber)
    }

    /**
     * The device with the "serialNumber" of the call as JSON in its serial-number form
     * (DeviceInfo.serializer(): model, manufacture info, category, lens parameters), or JSON null
     * when the account has no such device even after the device list is loaded again. An empty
     * serial number fails with InvalidParam.
     */
    suspend fun getDeviceInfoBySerialNumber(params: Any?): Any? {
        val serialNumber = ArgUtils.getSerial(params)
        if (serialNumber.isNullOrEmpty()) {
            throw ApiResultCode.InvalidParam.generateException("serialNumber should not be empty")
        }
        val device = findDeviceAsync(serialNumber, "getDeviceInfoBySerialNumber")
        return Json.encodeToString(deviceSerializer.nullable, device)
    }

    /**
     * Installs the products resource the Flutter side hands over: the "products" entry (the
     * resource as JSON text) and "enableLogs" (log every model and its codes afterwards; false when
     * missing). Answers null when "products" is missing or empty, true when the products were
     * installed (DeviceModelMatcher.loadProducts) and false when reading or installing them failed.
     */
    suspend fun syncProductsResource(params: Any?): Any? {
        val map = params as Map<*, *>?
        val products = map?.get("products") as String?
        val enableLogs = map?.get("enableLogs") as Boolean? ?: false
        if (products.isNullOrEmpty()) {
            AppLogger.warn("No arg named 'products' provided!")
            return null
        }
        return try {
            DeviceModelMatcher.loadProducts(decodeProducts(products), enableLogs)
            true
        } catch (e: Exception) {
            AppLogger.errorLazy { "Failed to sync products: $e" }
            false
        }
    }

    /**
     * The products resource read from its JSON text. CHOSEN (the code does not show the form): an object whose
     * array values are the resource's product lists, in their order (at most nine, ProductsConfig's lists), or one
     * array standing for the first list; each product {"model": DeviceModelName's name, "codes": [product codes],
     * "lensParams": any JSON, optional}. Anything else fails (IllegalArgumentException).
     */
    private fun decodeProducts(products: String): ProductsConfig {
        val root = JsonCodecs.deviceManager.parseToJsonElement(products)
        val lists = when (root) {
            is JsonArray -> listOf(root)
            is JsonObject -> root.values.filterIsInstance<JsonArray>()
            else -> emptyList()
        }
        require(lists.isNotEmpty() && lists.size <= 9) { "A products resource has one to nine product lists, not ${lists.size}" }
        val entries = lists.map { list ->
            list.map { item ->
                val product = item.jsonObject
                ProductEntry(
                    product["model"]?.jsonPrimitive?.content,
                    (product["codes"] as? JsonArray)?.map { it.jsonPrimitive.content },
                    product["lensParams"]?.takeIf { it != JsonNull },
                )
            }
        }
        val list = { i: Int -> entries.getOrNull(i) }
        return ProductsConfig(list(0), list(1), list(2), list(3), list(4), list(5), list(6), list(7), list(8))
    }
}
