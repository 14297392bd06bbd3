/*
 * Runs a relay streaming session for one device channel. connect fetches a ticket under a timeout,
 * builds a relay connection, then connects and authenticates it. After that it starts the media
 * controller, a 100 ms sampling loop and a receive loop, each on its own thread pool. Received
 * packets flow through onPacket to the throughput meter, the recorder and the media controller,
 * while network callbacks and channel info move the state. Every state change goes through
 * updateState on the main dispatcher. Commands are dispatched by name, most onto one single-thread
 * context, and disconnect tears everything down through closeAll.
 */
package unnamed

import unnamed.DeviceInfo as Config
import kotlin.coroutines.coroutineContext
import unnamed.PlayerState as ConnectionState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeout
import unnamed.DevicePlayChannelCallType as CallType

/**
 * connectionArgs and connectArgs are only handed to the AvSynchronizer below; eventBus is both
 * handed to the relay connection and used here to post state and network events tagged with its
 * sessionId.
 */
class NetvueRelayConnection(
    val config: Config,
    connectionArgs: TextureVideoRenderer,
    private val channelIndex: Int,
    private val options: RtcSettings?,
    connectArgs: PlaybackListener,
    private val eventBus: SessionTracer
) : MediaSource, ConnectionEventListener, ReplayEventListener, NetworkEventListener, NetworkCallbacks,
    ThroughputListener {
    /**
     * Reads _state without taking the mutex, unlike the check at the top of connect.
     */
    override fun getState(): ConnectionState
        = _state
    private var _state: ConnectionState = ConnectionState.Idle
    private var connectionListener: ConnectionListener? = null
    /**
     * The value 90 is reported only through priority; nothing else in this class reads it.
     */
    private val heartbeatSeconds = 90
    override val index get() = channelIndex

    override fun setListener(listener: ConnectionListener) {
        connectionListener = listener
    }

    /**
     * Gets every received frame in onPacket and owns recording, so startRecording and
     * stopRecording work only through it.
     */
    private val sessionManager = FrameRecorder()
    /**
     * Built once per instance with the codec mode chosen for this config and channel; started
     * after authentication passes and stopped in closeAll.
     */
    private val mediaController =
        AvSynchronizer(
            config.id,
            channelIndex,
            connectionArgs,
            CodecModeSelector.selectMode(config, channelIndex),
            options,
            connectArgs
        )
    /**
     * Gets byte counts from onPacket and zero-byte samples from runNetworkReport; it is
     * constructed with this class, which implements ThroughputListener and so receives
     * onThroughput.
     */
    private val jitterBuffer = ThroughputMeter(this)
    /**
     * Reset when connect starts and again whenever channel info moves the state to Streaming, and
     * evaluated on each throughput sample.
     */
    private val callStats = NetworkStallMonitor(this)

    override val priority get() = heartbeatSeconds

    private val logPrefix by lazy {
        "[${NetvueRelayConnection::class.simpleName}] [${config.id}]"
    }

    /**
     * Despite the name this is a single-thread dispatcher, not a Job; the command branches that
     * use withContext(job) therefore run one at a time.
     */
    private val job = newFixedThreadPoolContext(1, "netvue.player.source.relay")

    /**
     * Holds the coroutine that ran connect, so closeAll can cancel and join it.
     */
    private var channelJob: Job? = null
    private val mutex = Mutex()
    private var channelSelector: ChannelSelector? = null
    private var audioChannelInfo: AudioChannelInfo? = null
    private var audioEnabled = false
    private var micEnabled = false

    /**
     * The network report loop started after authentication; cleared by that job's own completion
     * handler and by closeAll.
     */
    private var backgroundJob: Job? = null
    /**
     * Keyed with the same channelIndex_id string as the relay connection; after authentication its
     * audioCallback calls disconnect.
     */
    private val callTimer = AudioPlayerSession("${channelIndex}_${config.id}")

    override suspend fun connect(callType: CallType, mode: ConnectMode) {
        // The state is read under the mutex, so a second call made while Connecting or Connected
        // returns at once and keeps the running session.
        val current = mutex.withLock { _state }
        if (current.isOneOf(ConnectionState.Connecting, ConnectionState.Connected)) {
            Logger.warn("$logPrefix The status of the ${NetvueRelayConnection::class.simpleName} is $current, and there is no need to call connect().")
            return
        }

        val currentJob = coroutineContext.job
        // The handler clears channelJob only while it still points at this job, so a finished
        // earlier connect cannot erase the job of a newer one.
        currentJob.invokeOnCompletion {
            if (channelJob === currentJob) {
                channelJob = null
            }
        }
        mutex.withLock {
            channelJob = currentJob
        }
        var channelParam: Any? = null
        callStats.reset()
        updateState(ConnectionState.Connecting)
        try {
            // Falls back to 10000 ms when options is null or gives no timeout; with
            // connectTimeoutMs = 3000 the ticket fetch is cancelled after 3 s and the catch below
            // sets Error.
            val res = options?.connectTimeoutMs ?: 10000L
            withTimeout(res) {
                channelParam = ChannelTicketFetcher.fetch(this@NetvueRelayConnection, callType)
            }
        } catch (th: Throwable) {
            logError(
                NetvueRelayConnection::class.java,
                "$logPrefix Failed to get channel Ticket. cause(${th.message}): ${th.stackTraceToString()}"
            )
            updateState(ConnectionState.Error)
            return
        }

        val connectInfo = channelParam
        // Any result that is not a TicketEndpoint, null included, ends the attempt in Error before
        // a connection is built.
        if (connectInfo == null || connectInfo !is TicketEndpoint) {
            Logger.error("$logPrefix Failed to get channel Ticket, channelParam:$channelParam!")
            updateState(ConnectionState.Error)
            return
        }
        logInfo(
            NetvueRelayConnection::class.java,
            message = "$logPrefix Creating a Netvue Relay connection. Relay Server -> ${connectInfo.address} Port -> ${connectInfo.port} " +
                    "SSL Port -> ${connectInfo.sslPort} " +
                    "CallType -> $callType"
        )
        // The user id comes from the signed-in account when one exists, and otherwise from
        // config.ownerId.
        val connection = RelayFactory.create(
            "${channelIndex}_${config.id}",
            connectInfo.address,
            connectInfo.port,
            connectInfo.sslPort,
            (AccountManager.shared.store as UserInfoStore).currentAccount()?.userId ?: config.ownerId,
            connectInfo.ticket,
            callType,
            eventBus
        ).also {
            // This instance becomes both the transfer and the connection listener, which is how
            // onPacket, onChannelInfo and the transfer callbacks reach it.
            it.closeMessage = { }
            it.transferListener = this
            it.connectionListener = this
        }

        try {
            // A false result sets Error and returns, leaving the connection object unused.
            if (!connection.connect()) {
                Logger.error(
                    "$logPrefix Failed to connect to Netvue Relay server.",
                    NetvueRelayConnection::class.simpleName
                )
                updateState(ConnectionState.Error)
                return
            }
            Logger.info(
                "$logPrefix Successfully created a Netvue Relay connection.",
                NetvueRelayConnection::class.simpleName
            )
            Logger.info(
                "$logPrefix Sending authentication information to the Netvue Relay server.",
                NetvueRelayConnection::class.simpleName
            )
            val rc = connection.authenticate()
            // After authentication the state stays Connecting. onTransferStart() moves it to
            // Connected.
            if (rc) {
                Logger.info(
                    "$logPrefix Authentication passed.",
                    NetvueRelayConnection::class.simpleName
                )
                // The authenticated connection becomes channelSelector, which the resolution,
                // light, ptz, replay, seek and playback-list commands need; until this point they
                // do nothing.
                channelSelector = connection
                mediaController.start()
                callTimer.audioCallback = {
                    disconnect()
                }
                // The report loop gets its own single-thread context, and that context is closed
                // in the completion handler once the loop ends.
                val reportContext = newFixedThreadPoolContext(1, "netvue.player.network.report")
                val reportJob =
                    GlobalScope.launch(reportContext) {
                        runNetworkReport()
                    }
                reportJob.invokeOnCompletion {
                    backgroundJob = null
                    reportContext.close()
                }
                backgroundJob = reportJob
                // The receive loop runs on a four-thread pool that is closed when the loop
                // completes; this job is not stored in any field.
                val receiveContext = newFixedThreadPoolContext(4, "netvue.connection.relay")
                GlobalScope.launch(receiveContext) {
                    connection.startReceiving()
                }.invokeOnCompletion {
                    receiveContext.close()
                }
                // Returns with the state still Connecting; onTransferStart and onChannelInfo
                // advance it later.
                return
            }
            Logger.error(
                "$logPrefix Authentication failed.",
                NetvueRelayConnection::class.simpleName
            )
            updateState(ConnectionState.Error)
            connection.close()
        } catch (e: Throwable) {
            logError(
                NetvueRelayConnection::class.java,
                "$logPrefix Failed to connect to Netvue Relay server. cause: $e"
            )
            connection.close()
            updateState(ConnectionState.Error)
        }
    }

    override suspend fun onTransferStart() {
        logInfo(
            NetvueRelayConnection::class.java,
            message = "${logPrefix} Transfer start."
        )
        // Only Connecting becomes Connected here, so repeated transfer starts or a start during
        // Streaming leave the state as it is.
        if (_state == ConnectionState.Connecting) {
            updateState(ConnectionState.Connected)
        }
    }

    /**
     * Each packet is counted for throughput first, then written to the recorder, then queued for
     * decoding.
     */
    override suspend fun onPacket(frame: MediaFrame, size: Int) {
        jitterBuffer.add(size.toLong())
        sessionManager.write(frame)
        mediaController.enqueueFrame(frame)
    }


    /**
     * enable_audio_output, enable_mic and changePermissions run on the caller's context,
     * getPlaybackList is launched without waiting, and every other known command switches to the
     * single-thread context and waits.
     */
    override suspend fun handleCommand(command: MediaSourceCommand) {
        logInfo(
            NetvueRelayConnection::class.java,
            message = "${logPrefix} Received a media source command. ${command.name}"
        )
        when (command.name) {
            "enable_audio_output" -> {
                if (command is EnableAudioOutputCommand) {
                    val enabled = command.enabled
                    // autoStartAudio is set before the player is created or released, so both
                    // paths see the new flag.
                    mediaController.autoStartAudio = enabled
                    if (enabled) {
                        mediaController.initAudioPlayer()
                    } else {
                        mediaController.release()
                    }
                }
            }

            "enable_speaker" -> {
                withContext(job) {
                    if (command is EnableSpeakerCommand) {
                        // Enabling the speaker clears mediaController.seeking, and disabling it
                        // sets that flag.
                        mediaController.seeking = !command.enabled
                    }
                }
            }

            "enable_mic" -> {
                if (command is EnableMicCommand) {
                    updateTalkState(command.enabled)
                }
            }

            "playLive" -> {
                withContext(job) {
                    if (command is PlayLiveCommand) {
                        // Goes through connect, so this command is ignored while a session is
                        // already Connecting or Connected.
                        connect(command.callType, command.mode)
                    }
                }
            }

            "changeResolution" -> {
                withContext(job) {
                    val selector = channelSelector
                    if (command is ChangeResolutionCommand && selector != null) {
                        selectLiveChannel(command, selector)
                    }
                }
            }

            "white_light" -> {
                withContext(job) {
                    if (command is LightCommand) {
                        channelSelector?.switchWhiteLight(command.enabled)
                    }
                }
            }

            "ptz" -> {
                withContext(job) {
                    if (command is PtzCommand) {
                        channelSelector?.ptz(command)
                    }
                }
            }

            "replay" -> {
                withContext(job) {
                    val selector = channelSelector
                    if (command is ReplayCommand && selector != null) {
                        selectReplayChannel(command, selector)
                    }
                }
            }

            "seek" -> {
                withContext(job) {
                    val selector = channelSelector
                    if (command is SeekCommand && selector != null) {
                        selectSeekChannel(command, selector)
                    }
                }
            }

            "changePermissions" -> {
                if (command is ChangePermissionsRequest) {
                    changePermissions(connectionListener, command.permissions, job)
                }
            }

            "getPlaybackList" -> {
                // Fire-and-forget: handleCommand returns before the playback list request runs.
                GlobalScope.launch(job) {
                    if (command is DeviceKey) {
                        channelSelector?.requestPlaybackList(command)
                    }
                }
            }

            "stop" -> {
                withContext(job) {
                    disconnect()
                }
            }

            else -> {
                logWarn(
                    NetvueRelayConnection::class.java,
                    "$logPrefix An unsupported command was received. Command: ${command.name}"
                )
            }
        }
    }

    /**
     * The same quality value, derived from the requested resolution, is passed for both quality
     * arguments of the live request.
     */
    private suspend fun selectLiveChannel(command: ChangeResolutionCommand, selector: ChannelSelector) {
        val request = ChannelRequestBuilder.build(
            SessionMode.Live,
            QualityCodec.fromResolution(command.resolution),
            QualityCodec.fromResolution(command.resolution)
        )
        val success = selector.selectChannel(request)
        logInfo(
            NetvueRelayConnection::class.java,
            message = "$logPrefix Select channel. Type -> Live, Quality -> ${QualityCodec.fromResolution(command.resolution)} Success -> $success"
        )
    }

    private suspend fun selectReplayChannel(command: ReplayCommand, selector: ChannelSelector) {
        // Only a channel that is already playing may switch to replay.
        if (!_state.isNoneOf(
                ConnectionState.Error,
                ConnectionState.Disconnected,
                ConnectionState.Disconnecting,
                ConnectionState.Idle,
                ConnectionState.Connecting
            )
        ) {
            return
        }
        // Buffering is set before the request is sent; the next non-video channel info moves the
        // state back to Streaming.
        updateState(ConnectionState.Buffering)
        // The start time goes from milliseconds to whole seconds by integer division, so 90500 ms
        // becomes 90.
        val request = ChannelRequestBuilder.build(
            SessionMode.Replay,
            QualityLevel.Auto,
            QualityLevel.Auto,
            command.startTimeMs / 1000L
        )
        val success = selector.selectChannel(request)
        logInfo(
            NetvueRelayConnection::class.java,
            message = "$logPrefix Select channel. Type -> Replay. startTimeMs -> ${command.startTimeMs} Success -> $success"
        )
    }

    private suspend fun selectSeekChannel(command: SeekCommand, selector: ChannelSelector) {
        // Same guard and request as replay; only the log text differs.
        if (!_state.isNoneOf(
                ConnectionState.Error,
                ConnectionState.Disconnected,
                ConnectionState.Disconnecting,
                ConnectionState.Idle,
                ConnectionState.Connecting
            )
        ) {
            return
        }
        updateState(ConnectionState.Buffering)
        val request = ChannelRequestBuilder.build(
            SessionMode.Replay,
            QualityLevel.Auto,
            QualityLevel.Auto,
            command.startTimeMs / 1000L
        )
        val success = selector.selectChannel(request)
        logInfo(
            NetvueRelayConnection::class.java,
            message = "$logPrefix Select channel. Type -> Replay Seek. startTimeMs -> ${command.startTimeMs} Success -> $success"
        )
    }

    private suspend fun runNetworkReport() {
        // Adds a zero-byte sample every 100 ms, so the meter keeps getting samples while no
        // packets arrive, until backgroundJob is cancelled.
        while (coroutineContext.isActive) {
            jitterBuffer.add(0L)
            delay(100L)
        }
    }

    private suspend fun updateState(newState: ConnectionState) {
        Logger.info("$logPrefix updateState: ${_state.name} -> ${newState.name}")
        // The event carries the new and the old state and is posted before _state changes, so
        // handlers still read the old value; the listener (the player) hears the change after it.
        // Main.immediate skips the redispatch when the caller is already on the main thread.
        withContext(Dispatchers.Main.immediate) {
            eventBus.post(StateUpdateEvent(newState, _state, this@NetvueRelayConnection.eventBus.sessionId))
            val oldState = _state
            _state = newState
            connectionListener?.onStateChanged(this@NetvueRelayConnection, oldState, newState)
        }
    }

    override suspend fun takeSnapshot(): String? {
        return this.mediaController.saveScreenshot()
    }

    /**
     * The speed goes to the listener, and the stall check is run with the single-thread context
     * passed along.
     */
    override fun onThroughput(timestamp: Long) {
        connectionListener?.onSpeedUpdated(this, timestamp)
        NetworkStallMonitor.evaluateSample(callStats, timestamp, job)
    }

    override suspend fun onNetworkRecovered(timestamp: Long, congestionDuration: Long) {
        logInfo(
            NetvueRelayConnection::class.java,
            message = "$logPrefix NetworkRecovered: timestamp: ${timestamp}, congestionDuration: ${congestionDuration}"
        )
        // Recovery sets Streaming, congestion sets Buffering and timeout sets Error; in each case
        // the state changes before the matching event is posted.
        updateState(ConnectionState.Streaming)
        eventBus.post(StreamRecoveredEvent(timestamp, congestionDuration, this.eventBus.sessionId))
    }

    override suspend fun onNetworkCongested(timestamp: Long) {
        logInfo(
            NetvueRelayConnection::class.java,
            message = "$logPrefix NetworkCongested: timestamp: ${timestamp}"
        )
        updateState(ConnectionState.Buffering)
        eventBus.post(CongestionEvent(this.eventBus.sessionId, timestamp))
    }

    override suspend fun onNetworkTimeout(timestamp: Long, congestionDuration: Long) {
        logInfo(
            NetvueRelayConnection::class.java,
            message = "$logPrefix NetworkTimeout: timestamp: ${timestamp}, congestionDuration: ${congestionDuration}"
        )
        updateState(ConnectionState.Error)
        eventBus.post(TimeoutEvent(timestamp, congestionDuration, this.eventBus.sessionId))
    }

    override fun onReplayError(code: Int) {
        // Only the replay-file-not-found code causes a teardown, and it calls closeAll directly,
        // so the state is left unchanged.
        if (code == ReplayErrorCode.ReplayFileNotFound.value) {
            GlobalScope.launch(job) {
                this@NetvueRelayConnection.closeAll()
            }
        }
    }

    override suspend fun disconnect() {
        logInfo(
            NetvueRelayConnection::class.java,
            message = "$logPrefix disconnect"
        )
        // Disconnecting is set only when not already disconnecting or disconnected; every call
        // still runs closeAll and ends in Disconnected, so a repeated call is harmless.
        if (_state.isNoneOf(
                ConnectionState.Disconnecting, ConnectionState.Disconnected
            )
        ) {
            updateState(ConnectionState.Disconnecting)
        }
        logInfo(
            NetvueRelayConnection::class.java,
            message = "$logPrefix Call closeAll"
        )
        closeAll()
        logInfo(
            NetvueRelayConnection::class.java,
            message = "$logPrefix Update state to Disconnected!"
        )
        updateState(ConnectionState.Disconnected)
    }

    /**
     * Both flags are set; the mic flag is cleared again when talk cannot start yet because no
     * audio channel info has arrived.
     */
    private fun updateTalkState(enabled: Boolean) {
        micEnabled = enabled
        audioEnabled = enabled
        if (enabled) {
            val info = audioChannelInfo
            if (info != null) {
                GlobalScope.launch(Dispatchers.IO) {
                    callTimer.startAudioInput(info.sampleRate, info.channels)
                }
                return
            }
            micEnabled = false
            Logger.warn("$logPrefix Ignore startTalk when audioChannelInfo is null!")
            return
        }
        // Disabling talk starts callTimer.runExclusive on the IO dispatcher without waiting for
        // it.
        GlobalScope.launch(Dispatchers.IO) {
            callTimer.runExclusive()
        }
    }

    private suspend fun closeAll() {
        logInfo(
            NetvueRelayConnection::class.java,
            message = "$logPrefix close all"
        )
        // Recording and playback stop first, then talk and audio state are cleared, then the
        // connect job and the report job are cancelled and joined, and the selector is closed
        // between those two joins.
        sessionManager.stopRecording()
        mediaController.stop()
        updateTalkState(enabled = false)
        // updateTalkState(false) has already cleared audioEnabled; clearing audioChannelInfo means
        // a later talk request waits for fresh audio info.
        audioEnabled = false
        audioChannelInfo = null
        channelJob?.let {
            it.cancelAndJoin()
        }
        channelJob = null
        channelSelector?.let {
            it.close()
        }
        channelSelector = null
        backgroundJob?.let {
            it.cancelAndJoin()
        }
        backgroundJob = null
        // The meter is reset last, after the report loop that feeds it has been joined.
        jitterBuffer.reset()
    }

    override suspend fun stopRecording(): PlaybackResponse {
        // The path is read before recording stops and is returned even when no recording was
        // active, in which case it is null.
        val path = sessionManager.recordingFile?.path
        val status = sessionManager.stopRecording()
        return PlaybackResponse(0, status, path)
    }

    override suspend fun onChannelInfo(info: SealedPayloadBase) {
        Logger.info("${logPrefix} Received channel info, mediaType=${info.resolve().name}")
        if (info is VideoChannelInfo) {
            handleVideoChannelInfo(info)
        } else {
            if (info is AudioChannelInfo) {
                // Talk is started late if it was requested before any audio info came: enable_mic
                // with true while the info was null leaves audioEnabled true and micEnabled false,
                // and the mismatch here calls updateTalkState(true).
                audioChannelInfo = info
                val enabled = audioEnabled
                if (enabled != micEnabled) {
                    updateTalkState(enabled)
                }
            }
            // Only non-video channel info can move Connected, Buffering or Paused to Streaming,
            // and it resets the stall monitor when it does.
            if (_state.isOneOf(ConnectionState.Connected, ConnectionState.Buffering, ConnectionState.Paused)) {
                callStats.reset()
                updateState(ConnectionState.Streaming)
            }
        }
    }

    /**
     * Always returns code 0 and the given path; success is reported only through status.
     */
    override suspend fun startRecording(path: String): PlaybackResponse {
        val status = sessionManager.startRecording(path)
        return PlaybackResponse(0, status, path)
    }

    override suspend fun onTransferStopped(reason: Int?) {
        logInfo(
            NetvueRelayConnection::class.java,
            message = "$logPrefix Transfer stopped for reason: $reason"
        )
        // A stopped transfer sets Disconnected directly, without going through Disconnecting or
        // closeAll.
        updateState(ConnectionState.Disconnected)
    }

}
