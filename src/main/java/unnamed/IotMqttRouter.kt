/*
 * Routes incoming MQTT messages by topic and manages the MQTT and IoT data clients kept in
 * IotStateStore, keyed by region and group. Shadow updates fan out to shadow receivers, and
 * play-state messages are published as notifications. Describe and reply messages are stored only
 * for keys that a waiting sender has put in pendingReplies, or they are pushed into a registered
 * reply channel. sendAndAwaitReply registers its key before publishing, then polls the replies map
 * until the reply arrives or the timeout expires. refreshDevices closes every client when the
 * device list digest changes and then recreates clients per region.
 */
package unnamed

import java.util.UUID
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import okio.ByteString.Companion.toByteString

object IotMqttRouter : LifecycleAware {
    /**
     * A pool of five threads, used here only to run MQTT client connect calls off the caller's
     * coroutine.
     */
    val iotDispatcher = newFixedThreadPoolContext(5, "acme.iot.aws")
    val json = Json { ignoreUnknownKeys = true }

    /**
     * Guards mqttClients, dataClients and devicesDigest from suspending code. lock below guards
     * pendingReplies and replies, because onMessage is not a suspend function.
     */
    val mutex = Mutex()
    val lock = ReentrantLock()

    /**
     * Runs on first access of the object: it registers for lifecycle callbacks and adds the device
     * list listener while holding the registry's lock.
     */
    init {
        LifecycleHelperKt.register(Phases.registeredAware, this)
        BaseSettings.consumeRegistry.lock.withLock {
            BaseSettings.consumeRegistry.listeners.add(IotDeviceListListener)
        }
    }

    /**
     * Cancels the channel, then drops every channels entry whose holder wraps that same channel,
     * so one consumer registered under several message ids is fully removed.
     */
    fun removeChannels(client: ReceiveChannel<*>) {
        client.cancel()
        // Iterate over a copy so entries can be removed while looping.
        for (key in IotStateStore.channels.keys.toList()) {
            val holders = IotStateStore.channels
            val v = holders[key]
            if (v?.channel == client) {
                AppHelper.debugMessage(2, "remove channel: key=[$key]", IotMqttRouter::class.simpleName)
                holders.remove(key)
            }
        }
    }

    fun onMessage(topic: LabeledValue, data: ControlEnvelope) {
        val time = AppHelper.ZERO
        val replyTo = data.replyTo
        val msg = data.payload
        val messageId = data.messageId
        // The thing name is the first path segment of the topic, so
        // "lamp1/x/shadow_update_document" yields "lamp1".
        if (data.topic.contains("shadow_update_document")) {
            val thingName = data.topic.split("/").first()
            val deviceCode = topic.key
            LogUtils.logWithTag(IotMqttRouter::class.java, time, "Shadow of $thingName updated. clientId: $deviceCode, messageId:$messageId, msg:${json.encodeToString(JsonElement.serializer(), msg)}", 2)

            try {
                // An unparseable or null document ends handling here without notifying any
                // receiver.
                val shadowUpdate = (ShadowDocument::class.simpleName?.let { ShadowUpdateParser.parseShadowUpdate(data, it) } as ShadowDocument?)
                    ?: return

                // The union keeps insertion order and removes duplicates. Receivers for this thing
                // run first, then the catch-all receivers, and a receiver registered under both
                // keys is called once.
                val receivers = LinkedHashSet<ShadowCacheUpdater>() +
                    (IotStateStore.shadowReceivers[thingName] ?: emptySet()) +
                    (IotStateStore.shadowReceivers["all_device_receiver"] ?: emptySet())

                for (receiver in receivers) {
                    receiver.update(thingName, topic, shadowUpdate.state)
                }
            } catch (e: Throwable) {
                LogUtils.logExceptionFor(IotMqttRouter::class.java, "Failed to parse shadow update message. cause: ${e.message}", null, 2)
            }
            return
        }

        if (data.topic.endsWith("describe")) {
            try {
                val err = DescribeRequest::class.simpleName?.let { AppHelper.ONE.decodeJsonPayload(data, it) } as DescribeRequest?
                if (err != null) {
                    // This key must match the "describe_" key that sendAndAwaitReply derives from
                    // the request topic, or the waiting request never sees the reply.
                    val replaceMessageId = "describe_" + err.thingName
                    AppHelper.infoMessage(time, "Received Mqtt message from topic ${data.topic}. replyTo:$replaceMessageId, payload:${Json.encodeToString(JsonElement.serializer(), msg)}.", IotMqttRouter::class.simpleName, 2)
                    // Stored only while a request is waiting for it in pendingReplies; the waiting
                    // request removes it.
                    lock.withLock {
                        if (IotStateStore.pendingReplies.contains(replaceMessageId)) {
                            IotStateStore.replies[replaceMessageId] = data
                        }
                    }
                }
            } catch (e: Throwable) {
                LogUtils.logExceptionFor(IotMqttRouter::class.java, "Failed to parse shadow update message. cause: ${e.message}", null, 2)
            }
            return
        }

        if (data.topic.endsWith("music_status")) {
            try {
                AppHelper.infoMessage(time, "Received Mqtt message from topic ${data.topic}. replyTo:$messageId, payload:${Json.encodeToString(JsonElement.serializer(), msg)}.", IotMqttRouter::class.simpleName, 2)
                // A payload that does not decode as a PlayState gives null, and nothing is
                // published. The outer catch only covers failures in logging.
                val state: PlayState? = try {
                    PlayState.json.decodeFromJsonElement(PlayState.serializer(), msg)
                } catch (ignored: Throwable) {
                    // Payload is not a valid play state.
                    null
                }

                if (state != null) {
                    // Notification listeners are invoked on the main dispatcher rather than on the
                    // MQTT callback thread.
                    GlobalScope.launch(Dispatchers.Main) {
                        IotNotificationRegistry.publish(state)
                    }
                }
            } catch (e: Throwable) {
                LogUtils.logExceptionFor(IotMqttRouter::class.java, "Failed to parse LullabyPlayState message. cause: ${e.message}", null, 2)
            }
            return
        }

        // A reply goes to a streaming channel if one is registered for replyTo. Otherwise it goes
        // to the one-shot replies map, and only while a sender is still waiting.
        if (replyTo != null && replyTo.isNotBlank()) {
            lock.withLock {
                val channelHolder3 = IotStateStore.channels[replyTo]
                if (channelHolder3 != null) {
                    // A message id already in handledIds for this channel is dropped as a
                    // duplicate.
                    if (channelHolder3.handledIds.contains(messageId)) {
                        return
                    }

                    AppHelper.debugMessage(2, "send to channel: close=${channelHolder3.channel.isClosedForSend}), message=${data.dataString()}", IotMqttRouter::class.simpleName)
                    // send suspends when the channel's 100-slot buffer is full. Launching it keeps
                    // that suspension outside the held lock.
                    GlobalScope.launch(Dispatchers.Unconfined) {
                        channelHolder3.channel.send(data)
                    }
                    return
                }

                // Nobody is waiting, for example because the request timed out and its finally
                // block removed the key, so the reply is discarded.
                val contains = IotStateStore.pendingReplies.contains(replyTo)
                if (!contains) {
                    AppHelper.warnMessage("This message is no longer useful! topic:${data.topic}, data:${data.dataString()}", 2, IotMqttRouter::class.simpleName, null)
                    return
                }

                AppHelper.infoMessage(time, "Received Mqtt message from topic ${data.topic}. replyTo:$replyTo, messageId:$messageId.", IotMqttRouter::class.simpleName, 2)

                try {
                    IotStateStore.replies[replyTo] = data
                } catch (e: Exception) {
                    AppHelper.errorMessage(2, null, "Failed to save message. cause: ${e.message}", IotMqttRouter::class.simpleName)
                }
            }
            return
        }

        // Messages without a replyTo that match none of the three topic forms are only logged.
        LogUtils.logThrowableFor(IotMqttRouter::class.java, "This is not a reply message! topic:${data.topic}, data:${data.dataString()}", null, 2)
    }

    override fun onAttach(event: SecurityEvent) {
        // The lifecycle callback cannot suspend, so closing all clients runs in a background
        // coroutine.
        GlobalScope.launch {
            closeAllClients()
        }
    }

    override fun onDetach() {
    }

    /**
     * The existence check and the store are separate locked steps. A client built here replaces
     * any client stored for the same id between them.
     */
    suspend fun getOrCreateIotClient(config: RegionEnum, shadowClientId: String) {
        val containsKey = mutex.withLock { IotStateStore.dataClients.containsKey(shadowClientId) }
        if (containsKey) {
            return
        }

        val user = (AccountManager.holder.value as UserInfoStore).getCachedUserInfo()
        val client = IotDataClientFactory(S3Config(config.regionName, StorageType.IoT, config.isOwner, config.groupId, user?.userId ?: 0), config.endpoint)
        LogUtils.logWithTag(IotMqttRouter::class.java, AppHelper.ZERO, "Created IoTData client. region: ${config.regionName} groupId: ${config.groupId} isOwner: ${config.isOwner}", 2)
        mutex.withLock { IotStateStore.dataClients[shadowClientId] = client }
    }

    suspend fun getOrCreateMqttClient(config: RegionEnum, devicesSign: String, isDevelop: Boolean) {
        val existing = mutex.withLock { IotStateStore.mqttClients[devicesSign] }
        if (existing != null) {
            // Outside develop mode an existing client is kept. In develop mode it is removed,
            // disconnected and replaced by a new one.
            if (!isDevelop) {
                return
            }
            mutex.withLock { IotStateStore.mqttClients.remove(devicesSign) }
            existing.disconnect()
        }

        val userRepository = AccountManager.holder.value as UserInfoStore
        val appId = userRepository.getCachedUserInfo()?.userId ?: 0
        val endpoint = config.regionName
        val groupId = config.groupId
        val uid = userRepository.getCachedUserInfo()?.userId.toString()
        // appId and uid both come from the cached user id. With user id 42, region "eu" and group
        // 7, the id is "42_42_eu_7_" plus the first 8 hex chars of an MD5 of a random UUID. With
        // no cached user, appId is 0 and uid is the string "null".
        val clientSign = "${appId}_${endpoint}_$groupId"
        val suffix = UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).toByteString().md5().hex().take(8)
        val clientId = LabeledValue("${uid}_${clientSign}_$suffix", endpoint, groupId)

        val finalClientId = AwsIotMqttClient(
            clientId,
            ::onMessage,
            S3Config(config.regionName, StorageType.IoT, true, config.groupId, userRepository.getCachedUserInfo()?.userId ?: 0),
            config.endpoint
        )
        // Stores the new client only if no other caller took the key while this one was being
        // built. If another caller won, the new client is never connected.
        val added = mutex.withLock {
            val taken = IotStateStore.mqttClients.containsKey(devicesSign)
            if (!taken) IotStateStore.mqttClients[devicesSign] = finalClientId
            !taken
        }
        if (!added) {
            return
        }

        LogUtils.logWithTag(IotMqttRouter::class.java, AppHelper.ZERO, "Created MQTT Client(clientId: $clientId) for region ${config.regionName} and groupId ${config.groupId}.", 2)
        GlobalScope.launch(iotDispatcher) {
            finalClientId.connect()
        }
    }

    /**
     * Builds a digest of the device set. Devices b/us and a/eu sort to "aeu|bus", whose MD5 hex is
     * compared with the stored digest. An empty list gives "-". The function always returns true.
     */
    suspend fun refreshDevices(devices: List<RawDeviceInfo>): Boolean {
        val str = devices.sortedBy { it.did }
            .map { it.did + it.region }
            .reduceOrNull { acc, sign -> "$acc|$sign" }

        val digest = if (str == null) {
            "-"
        } else {
            str.toByteArray(Charsets.UTF_8).toByteString().md5().hex()
        }

        val origin = mutex.withLock { IotStateStore.devicesDigest }

        val regions = devices.mapNotNull { RegionResolver.regionOf(it) }

        for (profile in devices) {
            // Status is recorded for every device, including those for which no region resolves.
            IotStateStore.deviceStatus[profile.did] = profile.status
        }

        AppHelper.debugLazy { "IoT regions: $regions" }
        // When the digest changed, all clients are closed before the loop below recreates them.
        // When it is unchanged, the getOrCreate calls return early for keys already present.
        if (digest != origin) {
            LogUtils.logWithTag(IotMqttRouter::class.java, AppHelper.ZERO, "The list of devices has changed and the IoT connection will be re-established.", 2)
            mutex.withLock { IotStateStore.devicesDigest = digest }
            closeAllClients()
        }

        for (config in regions) {
            getOrCreateMqttClient(config, "${config.regionName}|${config.groupId}", false)
            getOrCreateIotClient(config, IotStateStore.dataClientKey(config))
        }

        return true
    }

    suspend fun closeAllClients() {
        // beforeCloseAll runs first. The maps are then snapshotted and cleared under the mutex,
        // and disconnects happen after the lock is released.
        ConnectionCleaner.beforeCloseAll()
        val clients = mutex.withLock {
            val mqttClients = IotStateStore.mqttClients
            val snapshot = mqttClients.values.toList()
            mqttClients.clear()
            IotStateStore.dataClients.clear()
            snapshot
        }

        for (client in clients) {
            client.disconnect()
        }
    }

    /**
     * The channel is registered under the message id before publishing, so replies arriving
     * immediately are not lost. If no client exists for the region and group, nothing is published
     * but the channel is still returned. The caller releases it with removeChannels.
     */
    suspend fun addChannel(config: RegionEnum, data: ControlEnvelope): Channel<ControlEnvelope> {
        val consumerChannel = Channel<ControlEnvelope>(100)
        IotStateStore.channels[data.messageId] = PendingReplyChannel(consumerChannel)
        AppHelper.debugMessage(2, "add channel: key=[${data.messageId}]", IotMqttRouter::class.simpleName)
        IotStateStore.mqttClients["${config.regionName}|${config.groupId}"]?.publish(data)
        return consumerChannel
    }

    /**
     * Timeout is in milliseconds and must be positive. For a describe topic such as
     * "<prefix>/lamp1/describe", where prefix is the FromClientToEmbeddedDevice value, the reply
     * key is "describe_lamp1". Otherwise the key is the message id.
     */
    suspend fun sendAndAwaitReply(config: RegionEnum, data: ControlEnvelope, timeout: Long, needReceiveMore: Boolean): ControlEnvelope {
        require(timeout > 0L) { "The parameter timeout must be greater than 0." }

        val key = data.topic
        val direction = EmbeddedTopic.FromClientToEmbeddedDevice
        // Describe requests are answered on a key derived from the thing name in the topic.
        val replyTo = if (key.startsWith(direction.value) && key.endsWith("describe")) {
            require(key.startsWith(direction.value) && key.endsWith("describe")) { "$key is not a GetDeviceSensorStatus topic!" }
            "describe_" + key.replace(direction.value + "/", "").replace("/describe", "")
        } else {
            data.messageId
        }

        // The key is registered before publishing, because onMessage stores replies only for keys
        // already in pendingReplies.
        IotStateStore.pendingReplies.add(replyTo)

        var client: MqttClient? = null
        var lastTopic: String? = null
        var sentAt = 0L
        try {
            // The timeout covers both the publish and the polling every 100 ms. A timeout is
            // rethrown as ReplyTimeoutException, and any other exception is rethrown unchanged.
            return withTimeout(timeout) {
                client = IotStateStore.mqttClients["${config.regionName}|${config.groupId}"]
                sentAt = System.currentTimeMillis()
                client?.publish(data)
                var reply = IotStateStore.replies[replyTo]
                while (reply == null) {
                    delay(100)
                    reply = IotStateStore.replies[replyTo]
                }
                lastTopic = reply.topic
                reply
            }
        } catch (e: Exception) {
            AppHelper.errorLazy { "Failed to get reply of $replyTo. lastTopic: $lastTopic, sentAt: $sentAt, timeout: ${timeout}ms, cause: ${e.message}" }
            if (e is TimeoutCancellationException) {
                throw ReplyTimeoutException(null)
            }
            throw e
        } finally {
            // Removing both entries under lock means a reply arriving after this point is
            // discarded instead of lingering in the replies map.
            lock.withLock {
                IotStateStore.pendingReplies.remove(replyTo)
                IotStateStore.replies.remove(replyTo)
            }
        }
    }
}
