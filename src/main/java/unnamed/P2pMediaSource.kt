/*
 * Runs one device's peer-to-peer media stream. It looks for a connection, first from the LAN
 * discovery table and then from a stored UPnP address, connects and authenticates it, then starts
 * the A/V synchronizer, a 100 ms throughput sampler and a receive loop on background coroutines.
 * Incoming packets feed the throughput meter, the recorder and the synchronizer. Channel info and
 * transfer callbacks move the state to Streaming, and the stall monitor's callbacks move it
 * between Buffering, Streaming and Error while posting matching events to the session tracer.
 * Player commands arrive by name in handleCommand, and disconnect tears everything down through
 * teardown.
 */
package unnamed

import kotlin.concurrent.withLock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import unnamed.DevicePlayChannelCallType as CallType
import unnamed.PlayerState as ConnectionState2

/**
 * config supplies the device id, owner id and UPnP address and password. connectArgs,
 * connectOptions and connectionFactoryArgs are only handed to the AvSynchronizer. eventBus is
 * passed to every created connection and receives the network events.
 */
class P2pMediaSource(
    private val config: DeviceInfo,
    connectArgs: TextureVideoRenderer,
    connectOptions: RtcSettings,
    connectionFactoryArgs: PlaybackListener,
    private val eventBus: SessionTracer
) : MediaSource, ConnectionEventListener, ReplayEventListener, NetworkEventListener, NetworkCallbacks, ThroughputListener {

    /**
     * The string "<deviceId>_0" is also the id given to created connections and the name of the
     * talk session; the 0 is the same index passed to AvSynchronizer and returned by index.
     */
    val tag: String by lazy { "${config.deviceId}_0" }
    /**
     * Assigned only inside updateState, on the main dispatcher; connect reads it under the mutex,
     * and every other reader reads it directly.
     */
    private var state: ConnectionState2 = ConnectionState2.Idle
    /**
     * Set only after authentication passes, so the playLive, replay, seek and changeResolution
     * commands do nothing until then; teardown sets it back to null.
     */
    private var connection: ChannelSelector? = null
    private var listener: ConnectionListener? = null
    /**
     * The job of the speed sampler; when it completes it resets the throughput meter.
     */
    private var reportJob: Job? = null

    /**
     * Guards connect's read of state and its write of channelJob.
     */
    private val mutex = Mutex()
    /**
     * Milliseconds between zero-size throughput samples; the same value is returned as priority.
     */
    private val reportInterval = 100

    /**
     * Holds the sample rate and channel count that startTalk needs; it is cleared on teardown, so
     * talk cannot start again until new audio info arrives.
     */
    private var audioInfo: AudioChannelInfo? = null
    /**
     * talking is the last talk state applied, and talkingEnabled is the one requested. For
     * example, playLive with talkEnabled=true before any audio info sets only talkingEnabled, and
     * onChannelInfo applies it once AudioChannelInfo shows the two differ.
     */
    private var talking = false
    private var talkingEnabled = false

    /**
     * Uses index 0 both as the channel index and for choosing the codec mode.
     */
    private val mediaController: AvSynchronizer = AvSynchronizer(
        config.deviceId,
        0,
        connectArgs,
        CodecModeSelector.selectMode(config, 0),
        connectOptions,
        connectionFactoryArgs
    )

    private val sessionManager = FrameRecorder()
    /**
     * The meter reports through onThroughput, which in turn feeds each sample to the stall
     * monitor.
     */
    private val globalMediaThread = ThroughputMeter(this)
    private val callStats = NetworkStallMonitor(this)

    /**
     * A single-threaded context, so talk start and stop, stall evaluation, replay-error handling
     * and several commands run one at a time between suspension points.
     */
    private val threadScope = newFixedThreadPoolContext(1, "camhub.player.source.p2p")
    /**
     * The talk session is named with the same "<deviceId>_0" string as tag.
     */
    private val callTimer = AudioPlayerSession("${config.deviceId}_0")

    override fun setListener(l: ConnectionListener) {
        listener = l
    }

    override fun getState(): ConnectionState2 = state

    override suspend fun connect(callType: CallType, mode: ConnectMode) {
        // Connecting, Connected, Buffering and Streaming return early, which stops a second call
        // from opening a second connection. Any other state goes on to connect again.
        val currentState = mutex.withLock { state }
        if (currentState === ConnectionState2.Connecting || currentState === ConnectionState2.Connected
            || currentState === ConnectionState2.Buffering || currentState === ConnectionState2.Streaming
        ) {
            Logger.warnMessage(
                "$tag The status of the ${
                    P2pMediaSource::class.simpleName
                } is $currentState, and there is no need to call connect().",
            )
            return
        }

        // The listener sees Connecting before the lookup, and a failed lookup ends in Error
        // without any connection being opened.
        updateState(ConnectionState2.Connecting)
        val conn = findLanConnection()
        if (conn == null) {
            Logger.warnMessage("$tag No connection created!")
            updateState(ConnectionState2.Error)
            return
        }
        // The caller's own coroutine job is stored so that teardown can cancel and join it. The
        // completion handler clears the field only if it still holds this job, so a newer
        // connect's job is not wiped.
        val channelTrans = coroutineContext.job
        channelTrans.invokeOnCompletion {
            if (channelJob === channelTrans) {
                channelJob = null
            }
        }
        mutex.withLock {
            channelJob = channelTrans
        }

        // Listeners are registered before connect() so that callbacks fired during connection and
        // authentication reach this source.
        conn.registerListener(this)
        conn.registerCallbacks(this)
        // Resets the stall monitor so congestion seen on a previous connection does not carry over.
        callStats.reset()
        try {
            val isConnectSuccess = conn.connect()
            if (!isConnectSuccess) {
                Logger.errorMessage("$tag Failed to connect to device.", P2pMediaSource::class.simpleName)
                updateState(ConnectionState2.Error)
                return
            }
            Logger.i("$tag Successfully created a P2P connection.", P2pMediaSource::class.simpleName)
            Logger.i("$tag Sending authentication information to device.", P2pMediaSource::class.simpleName)
            val isAuthSuccess = conn.authenticate()
            if (!isAuthSuccess) {
                // The connection field is not set yet, so teardown could not reach this channel;
                // it has to be closed here.
                conn.disconnect()
                Logger.errorMessage("$tag Authentication failed.", P2pMediaSource::class.simpleName)
                updateState(ConnectionState2.Error)
                return
            }
            Logger.i("$tag Authentication passed.", P2pMediaSource::class.simpleName)
            // From here on, commands and teardown can see the connection.
            connection = conn
            updateState(ConnectionState2.Connected)
            mediaController.start()
            // When the talk session calls back, the whole source disconnects.
            callTimer.audioCallback = { disconnect() }
            // The sampler runs in GlobalScope, not in the caller's scope, so only teardown's
            // cancelAndJoin of reportJob stops it.
            val speedReportJob = GlobalScope.launch(Dispatchers.Default) {
                reportNetworkSpeed()
            }
            speedReportJob.invokeOnCompletion {
                globalMediaThread.reset()
            }
            reportJob = speedReportJob
            // The receive loop's job is not stored, so teardown does not cancel it directly.
            GlobalScope.launch(
                Dispatchers.IO
            ) {
                connectionLoop(conn)
            }
        } catch (e: Throwable) {
            // NonCancellable lets the suspending disconnect run even when this coroutine is being
            // cancelled, for example by teardown cancelling channelJob. Without it, the call would
            // throw straight away.
            withContext(NonCancellable) { conn.disconnect() }
            logErrorFor(P2pMediaSource::class.java, "$tag Failed to connect to device. cause: $e")
            updateState(ConnectionState2.Error)
        }
    }

    private suspend fun reportNetworkSpeed() {
        logVerbose(P2pMediaSource::class.java, Logger.Default, "$tag Network speed report job is started.")
        // delay is the cancellation point; cancelling reportJob ends the loop, and the completion
        // handler then resets the meter.
        while (coroutineContext.isActive) {
            // onPacket records real packet sizes; this adds a zero-size sample every 100 ms.
            globalMediaThread.record(0L)
            delay(reportInterval.toLong())
        }
    }

    override suspend fun takeSnapshot(): String? {
        return mediaController.saveScreenshot()
    }

    /**
     * The state is written on the main dispatcher. When the caller is already on main, the write
     * happens immediately, and the listener (the player) hears the change there. getState reads
     * the field without locking.
     */
    private suspend fun updateState(newState: ConnectionState2) {
        Logger.i("$tag updateState: ${state.name} -> ${newState.name}")
        withContext(Dispatchers.Main.immediate) {
            val oldState = state
            state = newState
            // oldState is captured on the same thread as the write, so the listener gets the exact
            // transition.
            listener?.onStateChanged(this@P2pMediaSource, oldState, newState)
        }
    }

    override suspend fun disconnect() {
        // Disconnecting is reported only once. A repeated disconnect still runs teardown and
        // reports Disconnected again, as Disconnected -> Disconnected.
        val currentState = state
        if (!(currentState === ConnectionState2.Disconnecting
                    || currentState === ConnectionState2.Disconnected)
        ) {
            updateState(ConnectionState2.Disconnecting)
        }
        teardown()
        updateState(ConnectionState2.Disconnected)
    }

    /**
     * The order matters: recording stops first, then the connect coroutine is cancelled and joined
     * before the connection is dropped. Media and talk stop after that, and the sampler goes last.
     * The stopTalk started here is launched on threadScope and not awaited.
     */
    suspend fun teardown() {
        sessionManager.stopRecording()
        channelJob?.cancelAndJoin()
        channelJob = null
        connection?.disconnect()
        connection = null
        mediaController.stop()
        setTalkEnabled(false)
        talkingEnabled = false
        audioInfo = null
        reportJob?.cancelAndJoin()
        reportJob = null
        globalMediaThread.reset()
    }

    private suspend fun connectionLoop(connection: ChannelSelector) {
        connection.startReceiving()
    }

    /**
     * Video info is handed off and returns without touching the state. Audio info, or any other
     * payload, resets the stall monitor and reports Streaming.
     */
    override suspend fun onChannelInfo(info: SealedPayloadBase) {

        if (info is VideoChannelInfo) {
            handleVideoChannelInfo(info)
            return
        }
        if (info is AudioChannelInfo) {
            audioInfo = info
            // This applies a talk request that was stored before audio parameters were known.
            if (talkingEnabled != talking) {
                setTalkEnabled(talkingEnabled)
            }
        }
        callStats.reset()
        updateState(ConnectionState2.Streaming)
    }

    /**
     * The speed goes to the listener, and the same sample goes to the stall monitor, evaluated on
     * the single source thread.
     */
    override fun onThroughput(t: Long) {
        listener?.onSpeedUpdated(this, t)
        NetworkStallMonitor.evaluateSample(callStats, t, threadScope)
    }

    override fun onReplayError(code: Int) {
        // Only a missing replay file turns talk off; other codes are ignored.
        if (code == ReplayErrorCode.ReplayFileNotFound.value) {
            GlobalScope.launch(threadScope) {
                setTalkEnabled(false)
            }
        }
    }

    override suspend fun stopRecording(): PlaybackResponse {
        // When no recording is active, recordingFile is null and the returned key is null; the
        // first field is 0 in both recording responses.
        val accountInfo = sessionManager.recordingFile
        val key = accountInfo?.path
        return PlaybackResponse(0, sessionManager.stopRecording(), key)
    }

    override suspend fun startRecording(g: String): PlaybackResponse {
        val status = sessionManager.startRecording(g)
        return PlaybackResponse(0, status, g)
    }

    /**
     * Each packet is counted for throughput, written to any active recording, then queued for
     * decoding, in that order.
     */
    override suspend fun onPacket(packet: MediaFrame, size: Int) {
        globalMediaThread.record(size.toLong())
        sessionManager.write(packet)
        mediaController.enqueueFrame(packet)
    }

    override suspend fun onTransferStart() {
        callStats.reset()
        updateState(ConnectionState2.Streaming)
    }

    /**
     * The code is ignored, and no teardown happens here, so the connection and jobs stay until
     * disconnect is called.
     */
    override suspend fun onTransferStopped(code: Int?) {
        updateState(ConnectionState2.Disconnected)
    }

    override suspend fun handleCommand(command: MediaSourceCommand) {
        logVerbose(P2pMediaSource::class.java, Logger.Default, "$tag Received a media source command. ${command.name}")
        // Branches match on the name string and then check the type, so a known name with an
        // unexpected command type is silently ignored; unknown names are logged.
        when (command.name) {
            "enable_mic" -> {
                if (command is EnableMicCommand) {
                    setTalkEnabled(command.enabled)
                }
            }

            "enable_audio_output" -> {
                if (command is EnableAudioOutputCommand) {
                    // autoStartAudio is set before the player is created or released.
                    mediaController.autoStartAudio = command.enabled
                    if (command.enabled) {
                        mediaController.initAudioPlayer()
                    } else {
                        mediaController.release()
                    }
                }
            }

            "changePermissions" -> {
                if (command is ChangePermissionsRequest) {
                    changePermissions(listener, command.permissions, threadScope)
                }
            }

            "getPlaybackList" -> {
                GlobalScope.launch(threadScope) {
                }
            }

            "playLive" -> {
                val conn = connection
                logVerbose(
                    P2pMediaSource::class.java,
                    Logger.Default,
                    "$tag Current state: ${state.name}, connection.connected: ${conn?.isConnected()}, command.isTypeMatched=${command is LiveChannelRequest}"
                )
                // Live selection needs a connection and a Connected, Buffering or Streaming state.
                // The requested talk state is only stored here and applied later by onChannelInfo.
                if (command is LiveChannelRequest && conn != null
                    && (state === ConnectionState2.Connected ||
                            state === ConnectionState2.Buffering ||
                            state === ConnectionState2.Streaming)
                ) {
                    // For example, withAudio=false sets seeking to true.
                    mediaController.seeking = !command.withAudio
                    talkingEnabled = command.talkEnabled
                    selectLiveChannel(command, conn)
                }
            }

            "replay" -> {
                val conn = connection
                if (command is ReplayChannelRequest && conn != null) {
                    mediaController.seeking = !command.withAudio
                    // Replay always clears the talk request, so onChannelInfo will turn talk off
                    // if it was on.
                    talkingEnabled = false
                    selectReplayChannel(command, conn)
                }
            }

            "seek" -> {
                val conn = connection
                if (command is ReplaySeekRequest && conn != null) {
                    seekReplayChannel(command, conn)
                }
            }

            "ptz" -> {
                withContext(threadScope) {
                }
            }

            "enable_speaker" -> {
                withContext(threadScope) {
                }
            }

            "white_light" -> {
                withContext(threadScope) {
                }
            }

            "changeResolution" -> {
                val conn = connection
                // The resolution changes only while Streaming, with the same quality used for both
                // builder arguments.
                if (command is ChangeResolutionCommand && conn != null && state === ConnectionState2.Streaming) {
                    val quality = QualityCodec.fromResolution(command.resolution)
                    conn.selectChannel(
                        ChannelRequestBuilder.build(
                            SessionMode.Live, quality, quality
                        )
                    )
                }
            }

            "stop" -> {
                // disconnect starts on the source thread, but each state write still hops to the
                // main dispatcher.
                withContext(threadScope) {
                    disconnect()
                }
            }

            else -> {
                logThrowableFor(
                    P2pMediaSource::class.java,
                    "$tag An unsupported command was received. Command: ${command.name}"
                )
                return
            }
        }
    }

    /**
     * The job of the coroutine that last passed the connection lookup in connect; it is cleared
     * when that job completes or on teardown.
     */
    private var channelJob: Job? = null

    private suspend fun selectLiveChannel(
        cmd: LiveChannelRequest,
        connection: ChannelSelector
    ) {
        // handleCommand only calls this in Connected, Buffering or Streaming, so these guards
        // matter only if the state changes in between.
        if ((state === ConnectionState2.Error)
            || (state === ConnectionState2.Disconnected)
            || (state === ConnectionState2.Disconnecting)
            || (state === ConnectionState2.Idle)
        ) {
            // 在关闭或本来就是关闭的状态下，不处理
            Logger.warnMessage("$tag Ignore select-channel command when state is $state!")
            return
        }
        if (state === ConnectionState2.Connecting) {
            // 在Connecting时，不处理
            Logger.warnMessage("$tag Ignore select-channel command when state is $state!")
            return
        }
        val cr = ChannelRequestBuilder.build(
            SessionMode.Live,
            QualityCodec.fromResolution(cmd.resolution),
            QualityCodec.fromResolution(cmd.resolution)
        )
        // The result is only logged. Live selection leaves the state as it is, unlike replay and
        // seek, which first report Buffering.
        val result = connection.selectChannel(cr)
        logVerbose(
            P2pMediaSource::class.java,
            Logger.Default,
            "$tag Select channel. Type -> Live, Quality -> ${QualityCodec.fromResolution(cmd.resolution)} Success -> $result"
        )
    }

    private suspend fun selectReplayChannel(
        cmd: ReplayChannelRequest,
        connection: ChannelSelector
    ) {
        if ((state === ConnectionState2.Error)
            || (state === ConnectionState2.Disconnected)
            || (state === ConnectionState2.Disconnecting)
            || (state === ConnectionState2.Idle)
            || (state === ConnectionState2.Connecting)
        ) {
            // 在关闭或本来就是关闭的状态下，不处理
            return
        }
        // Buffering is reported before the request; Streaming follows later from onChannelInfo,
        // onTransferStart or onNetworkRecovered.
        updateState(ConnectionState2.Buffering)
        // The start time is sent in whole seconds; integer division truncates, so 90500 ms becomes
        // 90.
        val cr = ChannelRequestBuilder.build(
            SessionMode.Replay,
            QualityLevel.Auto,
            QualityLevel.Auto,
            cmd.startTimeMs / 1000
        )
        val result = connection.selectChannel(cr)
        logVerbose(
            P2pMediaSource::class.java,
            Logger.Default,
            "$tag Select channel. Type -> Replay. startTimeMs -> ${cmd.startTimeMs} Success -> $result"
        )
    }

    /**
     * This builds the same replay request as selectReplayChannel and differs only in the log text.
     */
    private suspend fun seekReplayChannel(
        cmd: ReplaySeekRequest,
        connection: ChannelSelector
    ) {
        if ((state === ConnectionState2.Error)
            || (state === ConnectionState2.Disconnected)
            || (state === ConnectionState2.Disconnecting)
            || (state === ConnectionState2.Idle)
            || (state === ConnectionState2.Connecting)
        ) {
            // 在关闭或本来就是关闭的状态下，不处理
            return
        }
        updateState(ConnectionState2.Buffering)
        val cr = ChannelRequestBuilder.build(
            SessionMode.Replay,
            QualityLevel.Auto,
            QualityLevel.Auto,
            cmd.startTimeMs / 1000
        )
        val result = connection.selectChannel(cr)
        logVerbose(
            P2pMediaSource::class.java,
            Logger.Default,
            "$tag Select channel. Type -> Replay Seek. startTimeMs -> ${cmd.startTimeMs} Success -> $result"
        )
    }

    /**
     * 更新音频收发状态
     *
     * @param talking 音频对讲状态：true - 打开，false - 关闭
     */
    private fun setTalkEnabled(talking: Boolean) {
        // Both fields are set, so onChannelInfo sees no mismatch afterwards.
        this.talking = talking
        this.talkingEnabled = talking
        if (talking) {
            startTalk()
        } else {
            stopTalk()
        }
    }

    /**
     * Talk input needs audioInfo's sample rate and channel count; without them it is skipped with
     * a warning.
     */
    private fun startTalk() {
        val local = audioInfo
        if (local == null) {
            Logger.warnMessage("$tag Ignore startTalk when audioChannelInfo is null!")
            return
        }
        // This is launched, not awaited; start and stop requests run in order on the single source
        // thread.
        GlobalScope.launch(threadScope) {
            callTimer.startAudioInput(local.sampleRate, local.channels)
        }
    }

    private fun stopTalk() {
        GlobalScope.launch(threadScope) {
            callTimer.runExclusive()
        }
    }

    /**
     * The device entry is read under the discovery lock. The user id comes from the cached user
     * info, or else from config.ownerId. UPnP is tried when there is no LAN entry or creation
     * returns null.
     */
    suspend fun findLanConnection(): ChannelSelector? {
        val deviceId = config.deviceId
        val lanDevice = LanDeviceDiscovery.lock.withLock {
            LanDeviceDiscovery.devices[deviceId]
        }
        var result: ChannelSelector? = null
        if (lanDevice != null) {
            Logger.i("$tag Creating a LAN connection(${lanDevice}).", P2pMediaSource::class.simpleName)
            result = ConfigParser.createConnection(
                "${deviceId}_0",
                lanDevice.extra2,
                lanDevice.extra3,
                lanDevice.secKey,
                (AccountManager.instance.store as UserInfoStore).getCachedUserInfo()?.userId ?: config.ownerId,
                eventBus
            )
        }
        if (result != null) {
            return result
        }
        return findUpnpConnection()
    }

    /**
     * The address must split on ':' into exactly two parts. "host:80" gives port 80, while "host"
     * or a value with more colons returns null, and "host:abc" returns null through the
     * toIntOrNull elvis.
     */
    suspend fun findUpnpConnection(): ChannelSelector? {
        val address = config.upnpAddress.get()
        val password = config.upnpPassword.get()
        if (address != null && password != null) {
            logVerbose(P2pMediaSource::class.java, Logger.Default, "$tag Creating an UPnP connection($address).")
            val sep = address.split(":")
            if (sep.size == 2) {
                val ip = sep[0]
                val port = sep[1]
                return ConfigParser.createConnection(
                    "${config.deviceId}_0",
                    ip,
                    port.toIntOrNull() ?: return null,
                    password,
                    (AccountManager.instance.store as UserInfoStore).getCachedUserInfo()?.userId ?: config.ownerId,
                    eventBus
                )
            }
        }
        return null
    }

    override val index: Int
        get() = 0

    /**
     * This returns reportInterval, that is 100.
     */
    override val priority: Int get() = reportInterval

    /**
     * A timeout reports Error but does not tear down; the event carries the congestion start, its
     * duration and the tracer's session id.
     */
    override suspend fun onNetworkTimeout(congestionStartAt: Long, congestionDuration: Long) {
        logVerbose(
            P2pMediaSource::class.java,
            Logger.Default,
            "$tag NetworkTimeout: congestionStartAt: $congestionStartAt, congestionDuration: $congestionDuration"
        )
        updateState(ConnectionState2.Error)
        eventBus.post(
            TimeoutEvent(
                congestionStartAt,
                congestionDuration,
                eventBus.sessionId
            )
        )
    }

    /**
     * Congestion reports Buffering; onNetworkRecovered later reports Streaming.
     */
    override suspend fun onNetworkCongested(timestamp: Long) {
        logVerbose(P2pMediaSource::class.java, Logger.Default, "$tag NetworkCongested: timestamp: $timestamp")
        updateState(ConnectionState2.Buffering)
        eventBus.post(CongestionEvent(eventBus.sessionId, timestamp))
    }

    /**
     * This reports Streaming whatever the state was before, including Error from a timeout.
     */
    override suspend fun onNetworkRecovered(congestionStartAt: Long, congestionDuration: Long) {
        logVerbose(
            P2pMediaSource::class.java,
            Logger.Default,
            "$tag NetworkRecovered: congestionStartAt: $congestionStartAt, congestionDuration: $congestionDuration"
        )
        updateState(ConnectionState2.Streaming)
        eventBus.post(
            StreamRecoveredEvent(
                congestionStartAt,
                congestionDuration,
                eventBus.sessionId
            )
        )
    }
}
