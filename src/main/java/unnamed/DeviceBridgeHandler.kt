/*
 * Exposes one of three bridge method tables through a BridgeRegistry, chosen by kind: device
 * management, live-player management or location lookups. The constructor fills four untyped
 * fields whose meaning depends on kind. For players they hold the player map and three lambdas,
 * for locations four LocationService function references, and for devices an event channel, a
 * four-thread dispatcher and a listener. begin must run before any call arrives, since it
 * registers those values under string method names; for devices it also attaches the listener to
 * DeviceManager and builds a separate DeviceIoBridge. end unregisters the names or detaches the
 * listener and ends any live players.
 */
package unnamed

import java.util.UUID
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

// kind: 0 设备管理，1 直播播放器管理，2 位置管理
class DeviceBridgeHandler(val kind: Int) : Phased {
    /**
     * Method table named per kind; begin registers into it and end unregisters the same names for
     * players and locations.
     */
    val manager: BridgeRegistry
    /**
     * Holds the live-player map for kind 1 and the city search reference for kind 2; otherwise it
     * holds the device event channel that the listener below is built with.
     */
    val eventPublisher: Any
    /**
     * For device management this is the four-thread dispatcher that three getters cast back and
     * switch to; for the other kinds it holds the callable registered as allocPlayer or
     * searchLocationByGeometry.
     */
    val coroutineContext: Any
    /**
     * For device management, the listener that begin adds to DeviceManager.listeners and end
     * removes; otherwise the callable registered as freeAllPlayers or updateDeviceLotion.
     */
    val eventReceiver: Any
    /**
     * The only var field: for device management it stays null until begin stores the
     * DeviceIoBridge there; otherwise it is freePlayer or getDeviceLocation.
     */
    var deviceIoBridge: Any? = null

    init {
        when (kind) {
            1 -> {
                manager = BridgeRegistry("nv_sdk_live_player_mgr")
                // Insertion-ordered map from player id to bridge, shared by the three lambdas
                // below and by end.
                val players = LinkedHashMap<Any?, LivePlayerBridge>()
                eventPublisher = players
                // Players are keyed by a random id, which the caller gets back and later passes
                // to freePlayer. The renders must exist before the device lookup starts.
                val allocPlayer: suspend (Any?) -> Any? = { params ->
                    val renderId = ArgUtils.getId(params)
                    val render = RenderRegistry.renders[renderId] as TextureVideoRenderer?
                        ?: error("Could not find render of $renderId")
                    val secondaryRenderId = (params as Map<*, *>?)?.get("secondaryRenderId") as String?
                    val secondaryRender = secondaryRenderId?.let { RenderRegistry.renders[it] as TextureVideoRenderer? }
                    val device = DeviceRepository.findDevice(ArgUtils.getSerial(params), false, "allocLivePlayer")
                        ?: error("Cannot find deviceNode.")
                    val id = UUID.randomUUID().toString()
                    val player = LivePlayerBridge(device, render, secondaryRender, id, ArgUtils.getSettings(params))
                    player.begin()
                    players[id] = player
                    id
                }
                coroutineContext = allocPlayer
                // params is the id that allocPlayer returned; an unknown id removes nothing, and
                // the result is null either way.
                val freePlayer: suspend (Any?) -> Any? = { params ->
                    players.remove(params)?.end()
                    null
                }
                deviceIoBridge = freePlayer
                // Ends every player before clearing the map, so no bridge is dropped while still
                // running.
                val freeAllPlayers: suspend (Any?) -> Any? = { _ ->
                    players.values.forEach { it.end() }
                    players.clear()
                    null
                }
                eventReceiver = freeAllPlayers
            }
            2 -> {
                manager = BridgeRegistry("nv_location_manager")
                // Plain function references stored as Any; begin casts them to suspend (Any?) ->
                // Any? when registering.
                eventPublisher = LocationService::searchLocationByCity
                coroutineContext = LocationService::searchLocationByGeometry
                deviceIoBridge = LocationService::getDeviceLocation
                eventReceiver = LocationService::updateDeviceLocation
            }
            else -> {
                manager = BridgeRegistry("nv_device_manager")
                eventPublisher = EventChannel("nv_device_manager_event")
                // Four worker threads shared by getDeviceByDeviceId, getDeviceBasicInfo and
                // getDeviceList.
                coroutineContext = newFixedThreadPoolContext(4, "examplecorp.fkbridge.device.mgr")
                // The listener is built with the event channel created just above.
                eventReceiver = DeviceListener(eventPublisher)
            }
        }
    }

    // 以序列号获取设备详情，设备不存在时返回"{}"
    suspend fun getDeviceBySerialNumber(params: Any?): Any? {
        // A missing map, a missing key and an empty string all end in InvalidParam, which is
        // thrown to the caller rather than returned.
        val map = params as Map<*, *>?
        val serialNumber = map?.get("serialNumber") as String?
        if (serialNumber.isNullOrEmpty()) {
            throw ApiResultCode.InvalidParam.generateException("serialNumber should not be empty")
        }
        try {
            // This lookup runs on Dispatchers.IO, not on the shared four-thread dispatcher the
            // other getters use.
            val deviceDetail = withContext(Dispatchers.IO) {
                DeviceManager.findDevice(serialNumber)
            }
            // The nullable serializer lets a null lookup result be encoded too.
            return Json.encodeToString((DeviceInfo.serializer() as KSerializer<DeviceInfo>).nullable, deviceDetail)
        } catch (e: Exception) {
            val errorProxy = e.toErrorResult()
            AppLogger.errorLazy { "getDeviceBySerialNumber($serialNumber) failed: $errorProxy, err: ${e.message}" }
            // Only DeviceNotExists is swallowed and answered with "{}"; every other failure is
            // logged and rethrown.
            if (errorProxy.code != ApiResultCode.DeviceNotExists.value) {
                throw e
            }
            return "{}"
        }
    }

    // 以deviceId获取设备详情
    suspend fun getDeviceByDeviceId(params: Any?): Any? {
        val map = params as Map<*, *>?
        val deviceId = map?.get("deviceId") as Int?
        val forceRefresh = map?.get("forceRefresh") as Boolean? ?: false
        // A missing id is logged and answered with null, not with an error.
        if (deviceId == null) {
            AppLogger.errorLazy { "getDeviceByDeviceId: deviceId is null, forceRefresh: $forceRefresh" }
            return null
        }
        try {
            // The cast holds only for device management, where this field is the dispatcher.
            val deviceDetail: String? = withContext(this.coroutineContext as CoroutineDispatcher) {
                DeviceManager.getDeviceById(deviceId, forceRefresh)
            }
            return deviceDetail
        } catch (e: Exception) {
            val errorProxy = e.toErrorResult()
            AppLogger.errorLazy { "getDeviceByDeviceId($deviceId, $forceRefresh) failed: $errorProxy, err: ${e.message}" }
            return null
        }
    }

    // 以序列号获取设备基础信息
    suspend fun getDeviceBasicInfo(params: Any?): Any? {
        val map = params as Map<*, *>?
        val serialNumber = map?.get("serialNumber") as String?
        val forceRefresh = map?.get("forceRefresh") as Boolean? ?: false
        // Null or empty serial numbers are logged and answered with null.
        if (serialNumber.isNullOrEmpty()) {
            AppLogger.errorLazy { "getDeviceBasicInfo: serialNumber is empty, forceRefresh: $forceRefresh" }
            return null
        }
        try {
            val deviceDetail: String? = withContext(this.coroutineContext as CoroutineDispatcher) {
                DeviceManager.getBasicInfo(serialNumber, forceRefresh)
            }
            return deviceDetail
        } catch (e: Exception) {
            val errorProxy = e.toErrorResult()
            AppLogger.errorLazy { "getDeviceBasicInfo($serialNumber, $forceRefresh) failed: $errorProxy, err: ${e.message}" }
            return null
        }
    }

    suspend fun getDeviceList(params: Any?): Any? {
        val map = params as Map<*, *>?
        val forceRefresh = map?.get("forceRefresh") as Boolean? ?: false

        // utmSource is optional and is passed on as null when absent.
        val utmSource = map?.get("utmSource") as String?

        try {
            val deviceList: String? = withContext(this.coroutineContext as CoroutineDispatcher) {
                DeviceManager.getDeviceList(forceRefresh, utmSource)
            }
            return deviceList
        } catch (e: Exception) {
            val errorProxy = e.toErrorResult()
            AppLogger.errorLazy { "getDeviceList($forceRefresh) failed: $errorProxy, err: ${e.message}" }
            // Unlike getDeviceByDeviceId and getDeviceBasicInfo, failures here are rethrown after
            // logging.
            throw e
        }
    }

    suspend fun unbindDevice(params: Any?): Any? {
        val map = params as Map<*, *>?
        val serialNumber = map?.get("serialNumber") as String?
        val retResult = try {
            if (serialNumber.isNullOrEmpty()) {
                throw ApiResultCode.InvalidParam.generateException("serialNumber is null or empty!")
            }
            // Runs in the caller's context, without the dispatcher switch the getters make.
            DeviceManager.unbindDevice(serialNumber)
            ApiResultCode.OK.toReturnResult("")
        } catch (e: Exception) {
            val errorProxy = e.toErrorResult()
            AppLogger.errorLazy { "unbindDevice($serialNumber) failed: $errorProxy, err: ${e.message}" }
            errorProxy
        }
        // Success and failure both come back through toJsonString rather than as a thrown
        // exception.
        return retResult.toJsonString()
    }

    override fun begin() {
        when (kind) {
            0 -> {
                val listener = this.eventReceiver as DeviceListener
                // Added under DeviceManager.lock, the same lock end takes to remove the listener.
                DeviceManager.lock.withLock {
                    DeviceManager.listeners.add(listener)
                }
                // Names the native side calls: three map straight to DeviceManager and five to
                // this handler.
                val map = mapOf(
                    "loadInitializeData" to DeviceManager::loadInitializeData,
                    "getDeviceList" to this@DeviceBridgeHandler::getDeviceList,
                    "getDeviceBySerialNumber" to this@DeviceBridgeHandler::getDeviceBySerialNumber,
                    "getDeviceByDeviceId" to this@DeviceBridgeHandler::getDeviceByDeviceId,
                    "unbindDevice" to this@DeviceBridgeHandler::unbindDevice,
                    // 根据序列号获取设备基础信息
                    "getDeviceBasicInfo" to this@DeviceBridgeHandler::getDeviceBasicInfo,
                    "getDeviceInfoBySerialNumber" to DeviceManager::getDeviceInfoBySerialNumber,
                    "syncProductsResource" to DeviceManager::syncProductsResource
                )
                map.forEach { (option, handler) ->
                    this.manager.register(option, handler)
                }
                // Device I/O gets its own registry and event channel, separate from the management
                // table, and the bridge is kept in deviceIoBridge.
                val io = DeviceIoBridge()
                io.manager = BridgeRegistry("nv_device_io")
                io.eventPublisher = EventChannel("nv_device_io_event")
                mapOf(
                    "readProperty" to io::readProperty,
                    "writeProperty" to io::writeProperty,
                    "sendCommand" to io::sendCommand,
                    "readProperties" to io::readProperties
                ).forEach { (key, value) ->
                    io.manager?.register(key, value)
                }
                this.deviceIoBridge = io
            }
            1 -> {
                // Registers the three lambdas built in init; the cast restores the function type
                // lost by storing them as Any.
                mapOf(
                    "allocPlayer" to this.coroutineContext,
                    "freePlayer" to this.deviceIoBridge,
                    "freeAllPlayers" to this.eventReceiver
                ).forEach { (option, handler) ->
                    this.manager.register(option, handler as suspend (Any?) -> Any?)
                }
            }
            else -> {
                // end must list these same names, including getDeviceLotion and
                // updateDeviceLotion, to unregister them.
                mapOf(
                    "searchLocationByCity" to this.eventPublisher,
                    "searchLocationByGeometry" to this.coroutineContext,
                    "getDeviceLotion" to this.deviceIoBridge,
                    "updateDeviceLotion" to this.eventReceiver
                ).forEach { (option, handler) ->
                    this.manager.register(option, handler as suspend (Any?) -> Any?)
                }
            }
        }
    }

    override fun end() {
        when (kind) {
            0 -> {
                // Removal is launched on the main dispatcher rather than done inline, so end can
                // return before the listener is gone.
                GlobalScope.launch(context = Dispatchers.Main) {
                    // 移除设备事件监听
                    DeviceManager.lock.withLock {
                        DeviceManager.listeners.remove(eventReceiver as DeviceListener)
                    }
                }
            }
            1 -> {
                val players = this.eventPublisher as LinkedHashMap<Any?, LivePlayerBridge>
                // Unregistering first stops new allocPlayer calls before the remaining players are
                // ended and the map cleared.
                listOf(
                    "allocPlayer",
                    "freePlayer",
                    "freeAllPlayers"
                ).forEach {
                    this.manager.unregister(it)
                }
                players.values.forEach { it.end() }
                players.clear()
            }
            else -> {
                listOf(
                    "searchLocationByCity",
                    "searchLocationByGeometry",
                    "getDeviceLotion",
                    "updateDeviceLotion"
                ).forEach {
                    this.manager.unregister(it)
                }
            }
        }
    }
}
