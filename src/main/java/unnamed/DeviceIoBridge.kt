package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * The nv_device_io channel module, made by DeviceBridgeHandler's device kind on begin(): it reads and
 * writes the property entries (a ThrottledCache each, DeviceInfo.properties) of the account's devices.
 * Reading a property also binds a value observer (DevicePropertyChange) to its entry, so each later
 * change of it reaches the Flutter side on the event channel as a DevicePropertyValueChanged event;
 * the module's release (SuspendingTask) unbinds them all.
 *
 * A call names the device by "serialNumber" (ArgUtils.getSerial) and a property by "key" (a
 * DevicePropertyKey name; "keys" lists several); writeProperty takes the new value under "value"
 * (JSON text, or a plain boolean or number) and sendCommand the DeviceCommand name under "command".
 * Values are answered in the form of a property event's data: a JSON object with the value of each
 * property under its key name.
 */
class DeviceIoBridge {
    var manager: BridgeRegistry? = null

    var eventPublisher: EventChannel? = null

    /** The event channel, as the release reads and clears it; the same value as eventPublisher. */
    var eventHandler: EventChannel?
        get() = eventPublisher
        set(value) {
            eventPublisher = value
        }

    /** The bound value observers, by device id and property key. */
    val observers: MutableMap<Pair<String, DevicePropertyKey>, DevicePropertyChange> = ConcurrentHashMap()

    /** The value of one property of a device. */
    suspend fun readProperty(params: Any?): Any? {
        val device = findDevice(params)
        val key = propertyKey((params as Map<*, *>)["key"])
        return fetchProperty(device.id, key, entryOf(device, key))
    }

    /** The values of several properties of one device, in one object. */
    suspend fun readProperties(params: Any?): Any? {
        val device = findDevice(params)
        val names = (params as Map<*, *>)["keys"] as List<*>?
        if (names.isNullOrEmpty()) {
            throw ApiResultCode.InvalidParam.generateException("keys should not be empty")
        }
        val data = AttributeMap()
        for (name in names) {
            val key = propertyKey(name)
            fetchInto(data, device.id, key, entryOf(device, key))
        }
        return Json.encodeToString(JsonObject.serializer(), data.snapshot())
    }

    /**
     * Gives a property of a device a new value: the entry reads the value from its JSON
     * (ThrottledCache.load) and publishes it to the device (ThrottledCache.publish, true when done).
     */
    suspend fun writeProperty(params: Any?): Any? {
        val device = findDevice(params)
        val map = params as Map<*, *>
        val key = propertyKey(map["key"])
        val entry = entryOf(device, key)
        val json: JsonElement = when (val value = map["value"]) {
            null -> JsonNull
            is String -> Json.parseToJsonElement(value)
            is Boolean -> JsonPrimitive(value)
            is Number -> JsonPrimitive(value)
            else -> throw ApiResultCode.InvalidParam.generateException("Unsupported value for $key: $value")
        }
        return entry.publish(entry.load(json))
    }

    /**
     * Sends a device command. The device's command service (DeviceInfo.service, a DeviceService)
     * declares no command yet, so every known command is answered ActionNotSupport, naming the
     * device and the command, as a device kind without an implementation for one reports it.
     */
    suspend fun sendCommand(params: Any?): Any? {
        val device = findDevice(params)
        val name = (params as Map<*, *>)["command"]
        val command = DeviceCommand.values().find { it.name == name }
            ?: throw ApiResultCode.InvalidParam.generateException("Unknown command: $name")
        throw ApiResultCode.ActionNotSupport.generateException("[${device.id}] No implementation for ${device.service} to ${command.name}!")
    }

    /**
     * The value of one property entry of the device with this id (refreshed when stale, see
     * ThrottledCache.encode), after binding its value observer.
     */
    suspend fun fetchProperty(serialNumber: String, key: DevicePropertyKey, cache: ThrottledCache): Any? {
        val data = AttributeMap()
        fetchInto(data, serialNumber, key, cache)
        return Json.encodeToString(JsonObject.serializer(), data.snapshot())
    }

    /** Binds the value observer of one property entry once; its changes are sent on the event channel. */
    suspend fun bindDevicePropertyValueObserver(serialNumber: String, key: DevicePropertyKey, cache: ThrottledCache) {
        val observer = DevicePropertyChange(serialNumber, key) { json -> publish(json) }
        if (observers.putIfAbsent(serialNumber to key, observer) == null) {
            cache.addListener(observer)
        }
    }

    /** Unbinds the value observer of one property entry, if one is bound. */
    suspend fun unbindDevicePropertyValueObserver(serialNumber: String, key: DevicePropertyKey, cache: ThrottledCache) {
        val observer = observers.remove(serialNumber to key) ?: return
        cache.removeListener(observer)
    }

    private suspend fun fetchInto(data: AttributeMap, serialNumber: String, key: DevicePropertyKey, cache: ThrottledCache) {
        bindDevicePropertyValueObserver(serialNumber, key, cache)
        (cache.encode() as ConfigBlock).invoke(data)
    }

    @OptIn(DelicateCoroutinesApi::class)
    private fun publish(json: String) {
        val channel = eventPublisher ?: return
        GlobalScope.launch {
            channel.sendEvent(json)
        }
    }

    /** The device the call names; an empty serial number is InvalidParam, an unknown one DeviceNotExists. */
    private suspend fun findDevice(params: Any?): DeviceInfo {
        val serialNumber = ArgUtils.getSerial(params)
        if (serialNumber.isNullOrEmpty()) {
            throw ApiResultCode.InvalidParam.generateException("serialNumber should not be empty")
        }
        return DeviceManager.findDevice(serialNumber)
            ?: throw ApiResultCode.DeviceNotExists.generateException("[$serialNumber] device not found")
    }

    private fun propertyKey(name: Any?): DevicePropertyKey =
        DevicePropertyKey.values().find { it.name == name }
            ?: throw ApiResultCode.InvalidParam.generateException("Unknown property key: $name")

    private fun entryOf(device: DeviceInfo, key: DevicePropertyKey): ThrottledCache =
        device.properties.filterIsInstance<ThrottledCache>().find { it.key == key }
            ?: throw ApiResultCode.ActionNotSupport.generateException("[${device.id}] has no property $key")

    companion object {
        /** fetchProperty of the given module (the form a bound reference calls). */
        @JvmStatic
        suspend fun fetchPropertyFor(io: DeviceIoBridge, serialNumber: String, key: DevicePropertyKey, cache: ThrottledCache): Any? =
            io.fetchProperty(serialNumber, key, cache)
    }
}
