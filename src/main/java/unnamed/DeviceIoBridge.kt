package unnamed

import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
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
     * Sends a device command through the device's command service (DeviceInfo.service: the cloud
     * client, DeviceCloudClient, for fourth- and fifth-generation cameras). The command's arguments
     * come under "params" (a map, in the fields of the command's request; the serializable ones, such
     * as setSleepModeEnabled's {"enable"}, in their JSON form) and its timeout in milliseconds under
     * "timeout". The answer is the command's result as a map or list, or null for a command without
     * one. A device without a service answers ActionNotSupport, naming the device and the command.
     * CHOSEN: the "params" and "timeout" keys, the 10 s default timeout and the result maps' keys.
     */
    suspend fun sendCommand(params: Any?): Any? {
        val device = findDevice(params)
        val map = params as Map<*, *>
        val name = map["command"]
        val command = DeviceCommand.values().find { it.name == name }
            ?: throw ApiResultCode.InvalidParam.generateException("Unknown command: $name")
        val service = device.service
            ?: throw ApiResultCode.ActionNotSupport.generateException("[${device.id}] No implementation for ${device.service} to ${command.name}!")
        val args = map["params"] as Map<*, *>? ?: emptyMap<Any?, Any?>()
        val timeout = (map["timeout"] as Number?)?.toLong() ?: 10000L
        val json = toJson(args)
        fun text(key: String): String = args[key]?.toString()
            ?: throw ApiResultCode.InvalidParam.generateException("$key should not be empty")
        fun flag(key: String): Boolean = args[key] as Boolean? ?: false
        fun number(key: String): Int = (args[key] as Number?)?.toInt() ?: 0
        fun <T> decode(serializer: Any): T = Json.decodeFromJsonElement(serializer as KSerializer<T>, json)
        return when (command) {
            DeviceCommand.Reboot -> service.reboot(timeout).let { null }
            DeviceCommand.FormatExternalStorage -> service.formatExternalStorage(timeout).let { null }
            DeviceCommand.UnlockDoor -> service.unlockDoor(timeout).let { null }
            DeviceCommand.StopLullaby -> service.stopLullaby(timeout).let { null }
            DeviceCommand.SendPlugCommand -> service.sendPlugCommand(timeout).let { null }
            DeviceCommand.UpgradeSystem -> service.upgradeSystem(UpgradeRequest(), timeout).let { null }
            DeviceCommand.SendExposureCommand -> service.sendExposureCommand(decode(FloatPoint.Companion.serializer()), timeout).let { null }
            DeviceCommand.RtmpStreaming -> service.rtmpStreaming(decode(TrackerConfig.Companion.serializer()), timeout).let { null }
            DeviceCommand.SendPtzCommand -> service.sendPtzCommand(decode(IntRange.Companion.serializer()), timeout).let { null }
            DeviceCommand.SetSleepModeEnabled -> service.setSleepModeEnabled(decode(SleepModeRequest.serializer()), timeout).let { null }
            DeviceCommand.PlayLullaby -> service.playLullaby(decode(PlayLullabyRequest.serializer()), timeout).let { null }
            DeviceCommand.SendMotorCommand -> service.sendMotorCommand(MotorRequest(number("motor")), timeout).let { null }
            DeviceCommand.SendLightCommand -> service.sendLightCommand(LightRequest(flag("enable")), timeout).let { null }
            DeviceCommand.SendBuzzerCommand -> service.sendBuzzerCommand(BuzzerRequest(flag("enable"), number("duration")), timeout).let { null }
            DeviceCommand.SendSmartLightCommand -> service.sendSmartLightCommand(
                SmartLightRequest(args["on"] as Boolean?, args["rgb"] as String?, args["cw"] as String?), timeout).let { null }
            DeviceCommand.ChangeWiFi -> service.changeWiFi(WiFiRequest(text("ssid"), text("password")), timeout).let { null }
            DeviceCommand.AddLullaby -> service.addLullaby(AddLullabyRequest(text("name"), text("url")), timeout, AddLullabyProgress(this, device.id)).let { null }
            DeviceCommand.DeleteLullaby -> mapOf("code" to service.deleteLullaby(DeleteLullabyRequest(text("musicId")), timeout).code)
            DeviceCommand.LullabyGetPlayState -> service.getLullabyPlayState(PlayStateRequest(), timeout).let { null }
            DeviceCommand.ListLullaby -> service.listLullaby(timeout).map { mapOf("id" to it.id, "name" to it.name, "builtIn" to it.builtIn) }
            DeviceCommand.GetWiFiList -> service.getWiFiList(timeout).let { result ->
                mapOf("current" to result.current, "list" to result.list.map {
                    mapOf("ssid" to it.ssid, "signal" to it.signal, "channel" to it.channel, "secured" to it.secured)
                })
            }
            DeviceCommand.GetSensorStatus -> service.getSensorStatus(
                SensorStatusRequest((args["sensors"] as List<*>?)?.map { it.toString() } ?: listOf("humidity", "temperature")), timeout
            ).let { mapOf("serialNumber" to it.id, "humidity" to it.humidity, "temperature" to it.temperature) }
            DeviceCommand.GetPlayTicket -> service.getPlayTicket(
                DeviceConfig(
                    DevicePlayChannelCallType.values().find { it.name == args["callType"] } ?: DevicePlayChannelCallType.Play,
                    StreamProvider.values().find { it.name == args["provider"] } ?: StreamProvider.NetvueRelay,
                    args["channel"] as String?, (args["index"] as Number?)?.toInt()
                ), timeout
            ).let { mapOf("callType" to it.callType.name, "channels" to it.channels.map { channel -> channel.toString() }) }
            DeviceCommand.SendChannelCMD -> service.sendChannelCommand(
                ChannelCommand(args["channelId"] as String?, args["name"] as String?, args["response"] as String?, args["payload"]), timeout).let { null }
            else -> throw ApiResultCode.ActionNotSupport.generateException("[${device.id}] No implementation for ${device.service} to ${command.name}!")
        }
    }

    /** The call's arguments as JSON, for the commands whose requests decode from it. */
    private fun toJson(value: Any?): JsonElement = when (value) {
        null -> JsonNull
        is Map<*, *> -> JsonObject(value.entries.associate { (k, v) -> k.toString() to toJson(v) })
        is List<*> -> JsonArray(value.map { toJson(it) })
        is Boolean -> JsonPrimitive(value)
        is Number -> JsonPrimitive(value)
        else -> JsonPrimitive(value.toString())
    }

    /** Sends each progress result of adding a lullaby on the event channel, as {serialNumber, command, code}. */
    private class AddLullabyProgress(val io: DeviceIoBridge, val serialNumber: String) : ConfigBlock {
        override fun invoke(p1: Any?): Any? {
            val code = (p1 as AddMusicResult).code
            io.publish(JsonObject(mapOf("serialNumber" to JsonPrimitive(serialNumber), "command" to JsonPrimitive("AddLullaby"),
                "code" to JsonPrimitive(code))).toString())
            return Unit
        }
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
