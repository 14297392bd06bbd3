package unnamed

import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

/**
 * State of the IoT (MQTT) connections: the clients by key, the reply channels and replies of
 * pending requests, the shadow receivers by thing name, and the device set the connections were
 * built for.
 */
object IotStateStore {
    /** Told about each connection event. */
    @JvmField
    val listeners: HashSet<ConnectionEventListener> = HashSet()

    /** IoT data (shadow) clients by client key (see dataClientKey); also read as clients. */
    @JvmField
    val dataClients: MutableMap<String, IotDataClientFactory> = ConcurrentHashMap()

    @JvmField
    val clients: MutableMap<String, IotDataClientFactory> = dataClients

    /** MQTT clients by "region|groupId". */
    @JvmField
    val mqttClients: MutableMap<String, AwsIotMqttClient> = ConcurrentHashMap()

    /** Channels waiting for the replies to a message, by message id. */
    @JvmField
    val channels: MutableMap<String, PendingReplyChannel> = ConcurrentHashMap()

    /** Replies received for pending requests, by the message id they reply to. */
    @JvmField
    val replies: MutableMap<String, ControlEnvelope> = ConcurrentHashMap()

    /** Message ids of requests that still wait for a reply. */
    @JvmField
    val pendingReplies: MutableSet<String> = Collections.synchronizedSet(LinkedHashSet())

    /** Shadow receivers by thing name ("all_device_receiver" for every device); also read as consumeListeners. */
    @JvmField
    val shadowReceivers: MutableMap<String, HashSet<ShadowCacheUpdater>> = ConcurrentHashMap()

    @JvmField
    val consumeListeners: MutableMap<String, HashSet<ShadowCacheUpdater>> = shadowReceivers

    /** Handlers of stream events of the devices. */
    @JvmField
    val notifyListeners: MutableSet<StreamEventHandler> = Collections.synchronizedSet(LinkedHashSet())

    /** Last known status of each device (enabled or not), by device id. */
    @JvmField
    val deviceStatus: MutableMap<String, Boolean?> = Collections.synchronizedMap(LinkedHashMap())

    /** Digest of the device set the current connections were built for ("-" for none). */
    @JvmField
    var devicesDigest: String? = null

    /** The data client key of a region: its name and group id. */
    @JvmStatic
    fun dataClientKey(config: RegionEnum): String = "${config.regionName}|${config.groupId}"

    /** The data client key of a listed IoT device (its IoT region and group, as dataClientKey). */
    @JvmStatic
    fun keyFor(device: IotDeviceRecord): String = "${device.iotRegion}|${device.groupId}"
}
