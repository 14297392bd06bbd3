/*
 * Sends control commands and queries to one device over an IoT messaging session. Each command
 * method gets the device info from clientFactory, looks up the session with DeviceLookup, builds a
 * request through createRequest and sends it with the companion send or sendForResult on the IO
 * dispatcher. createRequest uses the protocol version from getProtocolVersion to choose between a
 * token-bearing request and a legacy one, and getToken supplies the device key. Query methods
 * decode the reply with LullabyCodec, picking the decoder by the response class's simple name, and
 * throw when the reply is missing or cannot be parsed. Sensor monitoring keeps a single
 * VideoStreamer in the streamer field, which is replaced or stopped under mutex.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.channels.ReceiveChannel
import unnamed.DevicePlayChannelCallType as CallType
import unnamed.HttpVerb as HttpMethod
import unnamed.DeviceCommand as ControlAction
import unnamed.StreamProvider as TransportType
import unnamed.FloatPoint as ExposureCommand
import unnamed.TrackerConfig as RtmpStreamingCommand
import unnamed.SleepModeRequest as SleepModeCommand
import unnamed.PlayLullabyRequest as PlayLullabyCommand
import unnamed.DeviceConfig as PlayTicketParams
import unnamed.SensorStatusRequest as SensorStatusQuery
import unnamed.DevicePropertyKey as SensorType
import unnamed.IntRange as PtzCommand
import unnamed.IotDeviceRecord as ControlSession
import unnamed.ControlEnvelopeBuilder as ControlRequest
import unnamed.ControlEnvelope as ControlResponse
import unnamed.DeviceAbility as DeviceAbilities
import unnamed.PlayStatusEvent as PlayTicketResponse
import unnamed.PlaySessionEvent as PlayTicketResponseV2
import unnamed.TicketEndpoint as TicketChannel
import unnamed.ChannelCredential as TicketRelay
import unnamed.WifiListEvent as DeviceControlGetWiFiListResponse
import unnamed.AddLullabyRequest as RequestBatch
import unnamed.UpgradeRequest as UpgradeCommand
import unnamed.MotorRequest as MotorCommand
import unnamed.LightRequest as LightCommand
import unnamed.BuzzerRequest as BuzzerCommand
import unnamed.SmartLightRequest as SmartLightCommand
import unnamed.WiFiRequest as ChangeWiFiCommand
import unnamed.DeleteLullabyRequest as DeleteLullabyCommand
import unnamed.PlayStateRequest as LullabyPlayStateQuery
import unnamed.ControlReplyCodec as LullabyCodec

/**
 * deviceId is passed to CloudDeviceService. clientFactory is invoked at the start of every method
 * rather than once in the constructor, so each call works from device info fetched at that moment.
 */
class DeviceCloudClient(deviceId: String, val clientFactory: (String) -> DeviceInfo) : CloudDeviceService(deviceId) {
    /**
     * Background coroutine started by sendBuzzerCommand when the buzzer is enabled. Each new
     * buzzer command cancels the previous job before deciding whether to start another.
     */
    var job: Job? = null
    /**
     * The current sensor monitor, if any. It is read and replaced only inside mutex.withLock, in
     * startSensorMonitor and stopSensorMonitor.
     */
    var streamer: VideoStreamer? = null
    /**
     * Serializes starting and stopping the sensor monitor, so two overlapping calls cannot both
     * stop the old streamer and then each install their own.
     */
    val mutex = Mutex()

    /**
     * 上传歌曲到资源后添加到设备
     * */
    override suspend fun addLullaby(lullaby: RequestBatch, timeout: Long, waiter: ConfigBlock) {
        // Starts as the caller's URL and is replaced below by the resource URL when the song is a
        // local file.
        var realUrl = lullaby.url
        // Any URL without an http prefix is treated as a local file that must be uploaded first.
        // URLs with an http or https prefix go to the device unchanged.
        if (!realUrl.startsWith("http") && !realUrl.startsWith("https")) {
            // Throws with the given message when no user is signed in. A holder value that is not
            // a UserInfoStore throws ClassCastException instead.
            val userId = (AccountManager.holder.value as UserInfoStore).requireUserInfo("haven't login").userId
            val config = S3Config("us-east-1", StorageType.S3, true, 0, userId)
            val userName = (AccountManager.holder.value as UserInfoStore).requireUserInfo("No user name!").userName
            val fileClient = S3LogConfigurator.configure(config)
            // The key is built from the user name and the song name. Adding a song with the same
            // name again for the same user therefore finds the existing object and skips the
            // upload.
            val k = "server-resource/baby_songs/temp/$userName/${lullaby.name}.aac" // 本地歌曲以 aac 格式上传到资源的临时文件夹
            val bucketName = "resource-us-east-1"
            // Uploads only when listing this key returns nothing.
            if (fileClient.listObjects(LullabyResourceListing(k)).isEmpty()) {
                LogUtils.logInfoFor(
                    DeviceCloudClient::class.java,
                    "Cannot find lullaby file on S3, uploading ${lullaby.name} to S3.", 2
                )
                // A pre-signed PUT URL lets FileUploader send the local file straight to storage
                // under this key.
                val uploadUrl = fileClient.getPresignedUrl(bucketName, k, HttpMethod.PUT)
                LogUtils.logInfoFor(DeviceCloudClient::class.java, "Generated pre-signed URL for $k", 2)
                FileUploader.uploadFile(null, lullaby.url, uploadUrl, null)
            }
            // The device receives the resource URL for the key whether or not an upload happened
            // in this call.
            realUrl = "https://resource.cloud.example/$k"
        }
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "AddLullaby")
        // No legacy builder is passed, so a device below protocol version 101 gets
        // UnsupportedOperationException from createRequest.
        val request = createRequest(
            device, ControlAction.AddLullaby,
            tokenRequest = { token -> lullaby.toRequest(deviceId, token, realUrl) }
        )
        // Declared outside withTimeout so the catch block can release a channel that observe
        // returned before the failure.
        var subscription: ReceiveChannel<*>? = null
        try {
            // timeout bounds observe. Exceeding it throws TimeoutCancellationException, which is
            // an Exception and so reaches the catch below like any other failure.
            withTimeout(timeout) {
                subscription = session.observe(request, lullaby, waiter)
            }
        } catch (e: Exception) {
            // 失败时取消对上传结果的订阅
            subscription?.let { IotMqttRouter.removeChannels(it) }
            // Rethrown after cleanup so the caller still sees the original error.
            throw e
        }
    }

    override suspend fun sendExposureCommand(command: ExposureCommand, timeout: Long) {
        Logs.debug { "[$deviceId] sendExposureCommand($command)" }
        // Same flow as the other fire-and-forget commands: resolve the device and session, build
        // the request, then send and wait up to timeout without reading a reply.
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "SendExposureCommand")
        // Both builders are given, so a device below version 101 still gets the legacy form from
        // the session.
        val request = createRequest(
            device, ControlAction.SendExposureCommand,
            legacyRequest = { session.legacyRequest(deviceId, command) },
            tokenRequest = { token -> command.toRequest(deviceId, token) }
        )
        send(session, request, timeout)
    }

    override suspend fun rtmpStreaming(command: RtmpStreamingCommand, timeout: Long) {
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "RtmpStreaming")
        val request = createRequest(
            device, ControlAction.RtmpStreaming,
            legacyRequest = { session.legacyRequest(deviceId, command) },
            tokenRequest = { token -> command.toRequest(deviceId, token) }
        )
        // A failure is logged with its message and rethrown unchanged. The other wrapped sends
        // below do the same.
        try {
            send(session, request, timeout)
        } catch (e: Exception) {
            Logs.error { "rtmpStreaming failed: ${e.message}" }
            throw e
        }
    }

    override suspend fun upgradeSystem(command: UpgradeCommand, timeout: Long) {
        Logs.debug { "[$deviceId] upgradeSystem($command)" }
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "UpgradeSystem")
        // Both forms are built from the action constant alone, with no fields taken from command.
        val request = createRequest(
            device, ControlAction.UpgradeSystem,
            legacyRequest = { session.legacyRequest(deviceId, ControlAction.UpgradeSystem) },
            tokenRequest = { token -> ControlAction.UpgradeSystem.toRequest(deviceId, token) }
        )
        send(session, request, timeout)
    }

    override suspend fun setSleepModeEnabled(command: SleepModeCommand, timeout: Long) {
        Logs.debug { "[$deviceId] setSleepModeEnabled($command)" }
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "SetSleepModeEnabled")
        val request = createRequest(
            device, ControlAction.SetSleepModeEnabled,
            legacyRequest = { session.legacyRequest(deviceId, command) },
            tokenRequest = { token -> command.toRequest(deviceId, token) }
        )
        send(session, request, timeout)
    }

    /**
     * 协议版本 101 及以上使用带 token 的请求，否则使用旧版请求
     */
    suspend fun createRequest(
        device: DeviceInfo,
        action: ControlAction,
        abilityCheck: ((DeviceAbilities) -> Boolean)? = null,
        legacyRequest: (suspend () -> ControlRequest?)? = null,
        tokenRequest: suspend (String) -> ControlRequest
    ): ControlRequest {
        // The ability check runs first, so a device lacking the ability fails before any version
        // or token lookup. A device whose abilities are null counts as lacking it.
        if (abilityCheck != null) {
            val abilities = device.ability
            if (abilities == null || !abilityCheck(abilities)) {
                throw IllegalArgumentException("${device.id} has no ability to $action!")
            }
        }
        // getProtocolVersion never throws. When the version cannot be read it returns 104, so an
        // unreadable version takes the token path.
        val version = getProtocolVersion(device, action)
        // Example: version 101 or 104 calls tokenRequest, while version 100 falls through to
        // legacyRequest.
        if (version >= 101) {
            // SmartPlug and SmartLight devices get an empty token and skip getToken, so they need
            // no device key. Every other type must have one, or getToken throws.
            val token = when (device.type) {
                DeviceType.SmartPlug, DeviceType.SmartLight -> ""
                else -> getToken(device, action)
            }
            return tokenRequest(token)
        }
        // A null legacy builder and a builder that returns null both mean the action has no
        // pre-101 form, and both end in the exception below.
        if (legacyRequest != null) {
            val request = legacyRequest()
            if (request != null) {
                return request
            }
        }
        throw UnsupportedOperationException(
            "Device ${device.id} with protocolClientVersion $version cannot $action, please upgrade the device!"
        )
    }

    override suspend fun sendPlugCommand(timeout: Long) {
        Logs.debug { "[$deviceId] sendPlugCommand" }
        val device = clientFactory(deviceId)
        // The type is checked before the session lookup, so a non-plug fails without touching the
        // session.
        if (device.type != DeviceType.SmartPlug) {
            throw IllegalArgumentException("$deviceId(${device.type}) is not a SmartPlug!")
        }
        val session = DeviceLookup.findIoTDevice(deviceId, "SendPlugCommand")
        val request = createRequest(
            device, ControlAction.SendPlugCommand,
            legacyRequest = { session.legacyRequest(deviceId, ControlAction.SendPlugCommand) },
            tokenRequest = { token -> ControlAction.SendPlugCommand.toRequest(deviceId, token, session) }
        )
        send(session, request, timeout)
    }

    override suspend fun sendMotorCommand(command: MotorCommand, timeout: Long) {
        Logs.debug { "[$deviceId] sendMotorCommand($command)" }
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "SendMotorCommand")
        val request = createRequest(
            device, ControlAction.SendMotorCommand,
            legacyRequest = { null },
            tokenRequest = { token -> command.toRequest(deviceId, token) }
        )
        send(session, request, timeout)
    }

    override suspend fun unlockDoor(timeout: Long) {
        Logs.debug { "[$deviceId] unlockDoor" }
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "UnlockDoor")
        val request = createRequest(
            device, ControlAction.UnlockDoor,
            legacyRequest = { session.legacyRequest(deviceId, ControlAction.UnlockDoor) },
            tokenRequest = { token -> ControlAction.UnlockDoor.toRequest(deviceId, token) }
        )
        send(session, request, timeout)
    }

    override suspend fun stopLullaby(timeout: Long) {
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "StopLullaby")
        val request = createRequest(
            device, ControlAction.StopLullaby,
            tokenRequest = { token -> ControlAction.StopLullaby.toRequest(deviceId, token) }
        )
        try {
            send(session, request, timeout)
        } catch (e: Exception) {
            Logs.error { "stopLullaby failed: ${e.message}" }
            throw e
        }
    }

    override suspend fun sendLightCommand(command: LightCommand, timeout: Long) {
        Logs.debug { "[$deviceId] sendLightCommand($command)" }
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "SendLightCommand")
        // Arguments are positional here: ability check, legacy builder, token builder. A device
        // whose abilities lack hasLight throws IllegalArgumentException before any request is
        // built.
        val request = createRequest(
            device, ControlAction.SendLightCommand,
            { abilities -> abilities.hasLight },
            { session.legacyRequest(deviceId, command) },
            { token -> command.toRequest(deviceId, token) }
        )
        send(session, request, timeout)
    }

    override suspend fun sendBuzzerCommand(command: BuzzerCommand, timeout: Long) {
        Logs.debug { "[$deviceId] sendBuzzerCommand($command)" }
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "SendBuzzerCommand")
        val request = createRequest(
            device, ControlAction.SendBuzzerCommand,
            tokenRequest = { token -> command.toRequest(deviceId, token) }
        )
        // Any earlier buzzer job is cancelled before the send, even when this command disables the
        // buzzer, so the job field tracks at most one awaitStop coroutine.
        job?.cancel()
        job = null
        if (command.enabled) {
            // Launched in GlobalScope, so it is not tied to the caller's coroutine. It runs until
            // awaitStop returns or the next buzzer command cancels it.
            job = GlobalScope.launch(Dispatchers.IO) { command.awaitStop(device) }
        }
        send(session, request, timeout)
    }

    override suspend fun startSensorMonitor(config: SensorMonitorConfig): SensorMonitorStarted {
        val duration = config.durationMillis
        val interval = config.intervalMillis
        // Both values must be positive. Zero or a negative value for either throws before anything
        // is stopped or started.
        if (duration <= 0L || interval <= 0L) {
            throw IllegalArgumentException("Invalid time: durationMillis=$duration, intervalMillis: $interval")
        }
        // Humidity readings pass through HumidityLevel.from, while temperature readings pass
        // through unchanged.
        val specs = listOf(
            SensorSpec("humidity", SensorType.Humidity, { value: Double -> HumidityLevel.from(value) }),
            SensorSpec("temperature", SensorType.Temperature, { value: Double -> value })
        )
        // Fetches device info again on every call, so the streamer's sensor supplier sees device
        // changes during its run.
        val selector = { SensorSelection.of(clientFactory(deviceId), specs) }
        // With no matching sensors nothing is started and no running monitor is stopped, but a
        // SensorMonitorStarted is still returned.
        if (selector().sensors.isNotEmpty()) {
            mutex.withLock {
                // Stops the existing streamer with the same steps as stopSensorMonitor: clear
                // running, cancel a job that has not finished, then drop the job reference.
                val current = streamer
                if (current != null) {
                    Logs.write(6, "stop", null)
                    current.running = false
                    val runningJob = current.job
                    if (runningJob != null && !runningJob.isCancelled && !runningJob.isCompleted) {
                        runningJob.cancel()
                    }
                    current.job = null
                }
                // The new streamer is stored in the field before start is called, so a later
                // stopSensorMonitor can reach it.
                VideoStreamer(
                    { selector().sensors },
                    { reading -> Logs.debug { "[$deviceId] sensor: $reading" } },
                    { error -> Logs.error { "[$deviceId] sensor error: $error" } }
                ).also { streamer = it }
                    .start(deviceId, config.durationMillis, config.intervalMillis, config.threshold, config.listener)
            }
        }
        return SensorMonitorStarted()
    }

    override suspend fun sendSmartLightCommand(command: SmartLightCommand, timeout: Long) {
        Logs.debug { "[$deviceId] sendSmartLightCommand($command)" }
        val device = clientFactory(deviceId)
        if (device.type != DeviceType.SmartLight) {
            throw IllegalArgumentException("$deviceId(${device.type}) is not a SmartLight!")
        }
        val session = DeviceLookup.findIoTDevice(deviceId, "SendSmartLightCommand")
        val request = createRequest(
            device, ControlAction.SendSmartLightCommand,
            legacyRequest = { session.legacyRequest(deviceId, command) },
            tokenRequest = { token -> command.toRequest(deviceId, token, session) }
        )
        send(session, request, timeout)
    }

    override suspend fun getWiFiList(timeout: Long): WiFiListResult {
        Logs.debug { "[$deviceId] getWiFiList" }
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "GetWiFiList")
        val request = createRequest(
            device, ControlAction.GetWiFiList,
            legacyRequest = { session.legacyRequest(deviceId, ControlAction.GetWiFiList) },
            tokenRequest = { token -> ControlAction.GetWiFiList.toRequest(deviceId, token) }
        )
        val response = try {
            sendForResult(session, request, timeout)
        } catch (e: Exception) {
            Logs.error { "getWiFiList failed: ${e.message}" }
            throw e
        }
        // A null reply throws IllegalStateException naming the action. throwNoResponse returns
        // Nothing, so response is non-null below.
        if (response == null) {
            throwNoResponse(deviceId, ControlAction.GetWiFiList)
        }
        // The decoder is chosen by the response class's simple name. A null name skips decoding
        // and ends in the error call below.
        val name = DeviceControlGetWiFiListResponse::class.simpleName
        val wifiList = (if (name != null) LullabyCodec.decode(response, name) else null) as DeviceControlGetWiFiListResponse?
        if (wifiList != null) {
            // Maps each network to WiFiInfo with ssid, signal, channel and secured, keeping list
            // order.
            return WiFiListResult(
                wifiList.current,
                wifiList.list.map { WiFiInfo(it.ssid, it.signal, it.channel, it.secured) }
            )
        }
        error("Failed to parse message to DeviceControlGetWiFiListResponse for $deviceId!")
    }

    override suspend fun playLullaby(command: PlayLullabyCommand, timeout: Long) {
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "PlayLullaby")
        val request = createRequest(
            device, ControlAction.PlayLullaby,
            tokenRequest = { token -> command.toRequest(deviceId, token) }
        )
        Logs.info { "[${device.id}] playLullaby: $request" }
        try {
            send(session, request, timeout)
            // resultCode records the index only after send returns, so a failed send leaves the
            // previous value in place.
            resultCode = command.idx
        } catch (e: Exception) {
            Logs.error { "playLullaby failed: ${e.message}" }
            throw e
        }
    }

    override suspend fun getPlayTicket(params: PlayTicketParams, timeout: Long): PlayTicketResult {
        Logs.debug { "[$deviceId] getPlayTicket($params)" }
        // An unknown call type is rejected before any device or session work.
        if (params.settings == CallType.Unknown) {
            throw IllegalArgumentException("Failed to get ticket for unknown callType!")
        }
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "GetPlayTicket")
        // Uses the signed-in account's access token, not the device key from getToken. It throws
        // if no one is signed in.
        val token = accountToken()
        val version = getProtocolVersion(device, ControlAction.GetPlayTicket)
        // 协议版本 103 以下使用旧版取票请求
        val request: ControlRequest = if (version < 103) {
            // Example: version 102 builds PlayTicketRequest with only the token, the device ID and
            // the call-type code. Version 103, or an unreadable version read as 104, builds
            // PlayTicketRequestV2.
            PlayTicketRequest(token, deviceId, params.settings.code)
        } else {
            // The label is sent as the channel only when schedule is TransportType.AgoraRtsa.
            // Every other schedule passes null.
            val channel = if (params.schedule == TransportType.AgoraRtsa) params.label else null
            PlayTicketRequestV2(params.settings.code, params.retryCount, token, deviceId, params.schedule.code, channel)
        }
        val response = try {
            sendForResult(session, request, timeout)
        } catch (e: Exception) {
            Logs.error { "getPlayTicket failed: ${e.message}" }
            // On a SessionException the router is asked for the client keyed by this session's
            // region and by iotRegion and groupId joined with a bar, before the error is rethrown.
            if (e is SessionException) {
                IotMqttRouter.getOrCreateMqttClient(session.region(), session.iotRegion + "|" + session.groupId, true)
            }
            throw e
        }
        if (response == null) {
            throwNoResponse(deviceId, ControlAction.GetPlayTicket)
        }
        // The reply is decoded with the type that matches the request built above, so the two
        // branches follow the same version split.
        if (request is PlayTicketRequest) {
            val name = PlayTicketResponse::class.simpleName
            val ticket = (if (name != null) LullabyCodec.decode(response, name) else null) as PlayTicketResponse?
                ?: throwParseFailure(deviceId, PlayTicketResponse::class.simpleName)
            val channels = ticket.channels.map {
                ChannelPlayParam(it.address, it.port, it.sslPort, it.ticket, it.type)
            }
            return PlayTicketResult(CallType.Companion.fromCode(ticket.callType), channels)
        }
        if (request is PlayTicketRequestV2) {
            val name = PlayTicketResponseV2::class.simpleName
            val ticket = (if (name != null) LullabyCodec.decode(response, name) else null) as PlayTicketResponseV2?
                ?: throwParseFailure(deviceId, PlayTicketResponseV2::class.simpleName)
            // V2 entries are mixed: endpoint entries become ChannelPlayParam and credential
            // entries become RelayPlayParam. Any other element type throws
            // IllegalArgumentException.
            val channels = (ticket.entries as List<Any>).map { entry ->
                val param: DevicePlayChannelParam = when (entry) {
                    is TicketChannel -> ChannelPlayParam(entry.address, entry.port, entry.sslPort, entry.ticket, entry.type)
                    is TicketRelay -> RelayPlayParam(entry.token, entry.channel, entry.type)
                    else -> throw IllegalArgumentException(
                        "Failed to transform ${entry::class.simpleName} to DevicePlayChannelParam"
                    )
                }
                param
            }
            return PlayTicketResult(CallType.Companion.fromCode(ticket.callType), channels)
        }
        // Reached only if request is neither type, which the if/else above never produces.
        throw IllegalArgumentException("Not yet implemented!")
    }

    override suspend fun listLullaby(timeout: Long): List<LullabyItem> {
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "ListLullaby")
        val request = createRequest(
            device, ControlAction.ListLullaby,
            tokenRequest = { token -> ControlAction.ListLullaby.toRequest(deviceId, token) }
        )
        val response = try {
            sendForResult(session, request, timeout)
        } catch (e: Exception) {
            Logs.error { "listLullaby failed: ${e.message}" }
            throw e
        }
        if (response == null) {
            throwNoResponse(deviceId, ControlAction.ListLullaby)
        }
        val name = LullabyIoTListMusicResponse::class.simpleName
        val list = (if (name != null) LullabyCodec.decode(response, name) else null) as LullabyIoTListMusicResponse?
        val musics = list?.musics
        if (musics != null) {
            return musics.map { LullabyItem(it.id, it.name, it.builtIn) }
        }
        error("Failed to parse the LullabyIoTListMusicResponse for $deviceId!")
    }

    override suspend fun stopSensorMonitor(): SensorMonitorStopped {
        mutex.withLock {
            val current = streamer
            // With no streamer this does nothing and still returns SensorMonitorStopped.
            if (current != null) {
                Logs.write(6, "stop", null)
                current.running = false
                val runningJob = current.job
                if (runningJob != null && !runningJob.isCancelled && !runningJob.isCompleted) {
                    runningJob.cancel()
                }
                // The streamer stays in the field with running set to false. Only its job
                // reference is cleared.
                current.job = null
            }
        }
        return SensorMonitorStopped()
    }

    override suspend fun sendPtzCommand(command: PtzCommand, timeout: Long) {
        Logs.debug { "[$deviceId] sendPtzCommand($command)" }
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "SendPtzCommand")
        val request = createRequest(
            device, ControlAction.SendPtzCommand,
            legacyRequest = { session.legacyRequest(deviceId, command) },
            tokenRequest = { token -> command.toRequest(deviceId, token) }
        )
        send(session, request, timeout)
    }

    override suspend fun reboot(timeout: Long) {
        Logs.debug { "[$deviceId] reboot" }
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "Reboot")
        val request = createRequest(
            device, ControlAction.Reboot,
            legacyRequest = { session.legacyRequest(deviceId, ControlAction.Reboot) },
            tokenRequest = { token -> ControlAction.Reboot.toRequest(deviceId, token) }
        )
        send(session, request, timeout)
    }

    /**
     * 读取设备的协议版本，读取失败时按 104 处理
     */
    suspend fun getProtocolVersion(device: DeviceInfo, action: ControlAction): Int {
        // A null version becomes an IllegalStateException. The catch logs its stack trace and
        // returns 104, the same as for any refresh failure.
        return try {
            (device.clientVersionEntry.refresh() as Int?)
                ?: throw IllegalStateException("Failed to $action for ${device.id} without client protocol version!")
        } catch (e: Exception) {
            Logs.log(6, null, "[${device.id}] ${e.stackTraceToString()}", null)
            104
        }
    }

    override suspend fun formatExternalStorage(timeout: Long) {
        Logs.debug { "[$deviceId] formatExternalStorage" }
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "FormatExternalStorage")
        val request = createRequest(
            device, ControlAction.FormatExternalStorage,
            legacyRequest = { session.legacyRequest(deviceId, ControlAction.FormatExternalStorage) },
            tokenRequest = { token -> ControlAction.FormatExternalStorage.toRequest(deviceId, token) }
        )
        send(session, request, timeout)
    }

    override suspend fun deleteLullaby(command: DeleteLullabyCommand, timeout: Long): DeleteLullabyResult {
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "DeleteLullaby")
        val request = createRequest(
            device, ControlAction.DeleteLullaby,
            tokenRequest = { token -> command.toRequest(deviceId, token) }
        )
        val response = try {
            sendForResult(session, request, timeout)
        } catch (e: Exception) {
            Logs.error { "deleteLullaby failed: ${e.message}" }
            throw e
        }
        if (response == null) {
            throwNoResponse(deviceId, ControlAction.DeleteLullaby)
        }
        val name = LullabyIoTDeleteMusicResponse::class.simpleName
        val deleted = (if (name != null) LullabyCodec.decode(response, name) else null) as LullabyIoTDeleteMusicResponse?
        if (deleted != null) {
            // The device's code is returned as is, with no check made here.
            return DeleteLullabyResult(deleted.code)
        }
        error("Failed to parse the LullabyIoTDeleteMusicResponse for $deviceId!")
    }

    override suspend fun getLullabyPlayState(query: LullabyPlayStateQuery, timeout: Long) {
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "LullabyGetPlayState")
        val request = createRequest(
            device, ControlAction.LullabyGetPlayState,
            tokenRequest = { token -> query.toRequest(deviceId, token) }
        )
        // Any reply is discarded, so this query only confirms that the send completed.
        try {
            send(session, request, timeout)
        } catch (e: Exception) {
            Logs.error { "getLullabyPlayState failed: ${e.message}" }
            throw e
        }
    }

    override suspend fun getSensorStatus(query: SensorStatusQuery, timeout: Long): SensorStatusResult {
        Logs.debug { "[$deviceId] getSensorStatus" }
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "GetSensorStatus")
        val request = createRequest(
            device, ControlAction.GetSensorStatus,
            legacyRequest = { null },
            tokenRequest = { token -> query.toRequest(deviceId, token) }
        )
        val response = try {
            sendForResult(session, request, timeout)
        } catch (e: Exception) {
            Logs.error { "getSensorStatus failed: ${e.message}" }
            throw e
        }
        if (response == null) {
            throwNoResponse(deviceId, ControlAction.GetSensorStatus)
        }
        val name = DeviceControlGetSensorStatusResponse::class.simpleName
        val status = (if (name != null) LullabyCodec.decode(response, name) else null) as DeviceControlGetSensorStatusResponse?
            ?: error("Failed to parse message to toDeviceControlGetSensorStatusResponse for $deviceId!")
        // 同步最新的湿度和温度到设备
        status.humidity?.let { device.humidityEntry?.update(HumidityLevel.from(it)) }
        // Only the fields present in the reply are written, and a device without the matching
        // entry is skipped by the safe call.
        status.temperature?.let { device.temperatureEntry?.update(it) }
        // Returns the raw humidity value, not the HumidityLevel written to the device entry.
        return SensorStatusResult(status.serialNumber, status.humidity, status.temperature)
    }

    override suspend fun changeWiFi(command: ChangeWiFiCommand, timeout: Long) {
        Logs.debug { "[$deviceId] changeWiFi" }
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "ChangeWiFi")
        val request = createRequest(
            device, ControlAction.ChangeWiFi,
            legacyRequest = { session.legacyRequest(deviceId, command) },
            tokenRequest = { token -> command.toRequest(deviceId, token) }
        )
        send(session, request, timeout)
    }

    suspend fun getToken(device: DeviceInfo, action: ControlAction): String {
        // Refreshes the device's localKey entry. A missing entry or a null value throws
        // IllegalStateException, which createRequest passes on to the caller.
        return (device.localKey?.refresh() as String?)
            ?: throw IllegalStateException("Failed to $action for ${device.id} without token!")
    }

    override suspend fun sendChannelCommand(command: ChannelCommand, timeout: Long) {
        val device = clientFactory(deviceId)
        val session = DeviceLookup.findIoTDevice(deviceId, "SendChannelCMD")
        val request = createRequest(
            device, ControlAction.SendChannelCMD,
            legacyRequest = { null },
            tokenRequest = { token -> command.toRequest(device, token) }
        )
        send(session, request, timeout)
    }

    companion object {
        /**
         * Casts the holder value to UserInfoStore; any other value throws ClassCastException.
         */
        @JvmStatic
        fun accountToken(): String = UserInfoStore.accessToken(AccountManager.holder.value as UserInfoStore) ?: error("No access token: haven't login")

        /**
         * Runs the session call on Dispatchers.IO and drops any reply. The timeout is passed to
         * the session, not enforced here.
         */
        @JvmStatic
        suspend fun send(session: ControlSession, request: ControlRequest, timeout: Long) {
            withContext(Dispatchers.IO) { session.send(request, timeout) }
        }

        /**
         * The same call as send, but it returns the reply, which may be null.
         */
        @JvmStatic
        suspend fun sendForResult(session: ControlSession, request: ControlRequest, timeout: Long): ControlResponse? =
            withContext(Dispatchers.IO) { session.send(request, timeout) }

        /**
         * Returns Nothing, so callers can place it after ?: and the compiler treats the decoded
         * value as non-null afterwards.
         */
        @JvmStatic
        fun throwParseFailure(deviceId: String, type: String?): Nothing =
            throw IllegalStateException("Failed parse message to $type for $deviceId!")

        /**
         * Returns Nothing, so after a null check that calls it, the compiler treats the response
         * as non-null.
         */
        @JvmStatic
        fun throwNoResponse(deviceId: String, action: ControlAction): Nothing =
            throw IllegalStateException("Failed to $action for $deviceId with no response!")
    }
}
