/*
 * Runs a doorbell ring call as a media source, where each `connect` call builds one relay link for
 * the audio or the video channel from the call's credentials, connects and authenticates it,
 * starts the shared media controller once, starts a talk job and begins receiving on a background
 * executor. Received packets go through `onPacket` to the throughput meter, the recorder and the
 * controller, and throughput samples go to the listener and the stall monitor. The congestion,
 * recovery and timeout callbacks move the player state through `changeState`, which logs the
 * change and applies it with `ChangeStateAction` on the account manager's main dispatcher.
 * Commands switch audio output, speaker, mic, audio-only mode and call decline. `disconnect` takes
 * everything down and always ends in `Disconnected`. `authLock` guards `mediaStarted` and
 * `jobLock` guards the creation of `talkJob`.
 */
package unnamed


import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.serialization.json.Json
import kotlinx.coroutines.sync.Mutex
import unnamed.DevicePlayChannelCallType as CallType

/**
 * Media player source for a doorbell ring call.
 */
class RingCallMediaSource(
    private val config: DeviceInfo,
    dd: TextureVideoRenderer,
    au: RtcSettings,
    q: RingCallPlayer,
    private val eventBus: SessionTracer
):  MediaSource,
    ConnectionEventListener,
    ReplayEventListener,
    NetworkEventListener,
    NetworkCallbacks,
    ThroughputListener {

    /**
     * Built on first use from the runtime class's simple name and the device id, and used by
     * `getTag` as the prefix of every log line.
     */
    private val tagLazy = SafeLazy { "${this::class.java.simpleName}[${config.deviceId}]" }

    /* connections */
    private var audioConnection: CameraLink? = null
    /**
     * Closed and cleared both by `disconnect` and by the `audio_only` command.
     */
    private var videoConnection: CameraLink? = null

    @JvmField var listener: ConnectionListener? = null

    /**
     * Drives the transitions: `connect` moves to `Connecting` only from `Idle` or `Error`, and
     * `onTransferStart` moves to `Connected` only from `Connecting`.
     */
    @JvmField internal var state: PlayerState = PlayerState.Idle

    /**
     * Returned as-is by the `priority` property.
     */
    private val timeout: Int = 500

    private val sessionManager = FrameRecorder()

    /**
     * Keyed `<deviceId>_0`, the same key the relay links get in `connect`, and its `audioCallback`
     * sends captured frames over `audioConnection`.
     */
    val callTimer = AudioPlayerSession("${config.deviceId}_0")

    /**
     * Uses channel index 0, matching the `index` property, with a codec mode chosen from the
     * device config for that index.
     */
    private val mediaController = AvSynchronizer(config.deviceId,
                                                 0,
                                                 dd,
                                                 CodecModeSelector.selectMode(config, 0),
                                                 au, q)

    /**
     * Fed the byte count of every packet by `onPacket` and reset on disconnect.
     */
    private val jitterBuffer = ThroughputMeter(this)

    /**
     * Reset at each connect and whenever non-video channel info arrives, and fed samples by
     * `onThroughput` through `evaluateSample` on `callDispatcher`.
     */
    private val callStats = NetworkStallMonitor(this);

    private val channelQueue = Mutex()

    /**
     * Lets both channel connects share one controller start, because only the first authenticated
     * link calls `start()`; `disconnect` clears the flag so a later connect starts it again.
     */
    private var mediaStarted = false

    private val authLock = ReentrantLock()

    private val jobLock = ReentrantLock()

    private var audioOnly = false

    /**
     * Single-thread executor for the stall evaluation, permission changes and speaker switching.
     */
    private val callDispatcher = ThrowableUtils2.newNamedScheduledExecutor(1, "contoso.player.source.call")

    /**
     * Four-thread executor that runs the blocking receive loop of each relay link.
     */
    private val receiveDispatcher = ThrowableUtils2.newNamedScheduledExecutor(4, "contoso.connection.call")

    /**
     * Set from the audio channel info and needed by `startTalk` for the sample rate and channel
     * count; `disconnect` clears it.
     */
    private var audioChannelInfo: AudioChannelInfo? = null

    /**
     * Decides whether audio channel info that arrives later starts the talk input or launches
     * watchdog variant 4.
     */
    private var micEnabled = false

    /**
     * Created once per connected session under `jobLock`, then cancelled and joined in
     * `disconnect`.
     */
    @JvmField var talkJob: Job? = null


    companion object {
        /**
         * Records a zero-byte sample in the client's throughput meter every 100 ms until the
         * calling coroutine is cancelled.
         */
        suspend fun waitWhileActive(client: RingCallMediaSource) {
            while(coroutineContext.isActive) {
                client.jitterBuffer.record(0L)
                delay(100L)
            }
        }
    }

    /**
     * Stops recording and the controller first, then closes both links, then waits for the talk
     * job, so no packet or talk work runs on a closed link when the state reaches `Disconnected`.
     */
    suspend override fun disconnect() {
        // Skips the `Disconnecting` step when a teardown is already running or finished, but the
        // rest still runs, so calling it twice is harmless.
        if (state !in setOf(PlayerState.Disconnecting, PlayerState.Disconnected))
            changeState(PlayerState.Disconnecting)

        sessionManager.stopRecording()

        mediaController.stop()
        authLock.withLock { mediaStarted = false }
        micEnabled = false

        GlobalScope.launch(Defaults.DEFAULT_VALUE, block = SessionWatchdog(this, null, 4) as suspend CoroutineScope.() -> Unit)
        audioChannelInfo = null
        audioConnection?.close()
        audioConnection = null

        videoConnection?.close()
        videoConnection = null

        // Suspends until the talk job has finished, including its completion handler, before the
        // meter is reset.
        talkJob?.cancelAndJoin()
        talkJob = null

        jitterBuffer.reset()

        changeState(PlayerState.Disconnected)
    }

    override val priority: Int get() {
        return timeout
    }

    suspend override fun takeSnapshot(): String? {
        return mediaController.saveScreenshot()
    }

    override fun setListener(av: ConnectionListener) {
        listener = av
    }

    override fun getState(): PlayerState {
        return state
    }

    override val index: Int get() {
        return 0
    }

    /**
     * Three known tran-server codes each launch a different watchdog variant (1, 2 or 3), and any
     * other code is only logged.
     */
    override fun onReplayError(i: Int) {
        LogUtils.logWithTag(RingCallMediaSource::class.java, AppHelper.ZERO, "${getTag()} Received error code from tran server. code: $i", 2)

        if (i == ReplayErrorCode.ThreeMinutesTimeout.value) {
            GlobalScope.launch(block = SessionWatchdog(this, null, 1) as suspend CoroutineScope.() -> Unit)
        } else if (i == ReplayErrorCode.CameraLostConnection.value) {
            GlobalScope.launch(block = SessionWatchdog(this, null, 2) as suspend CoroutineScope.() -> Unit)
        } else if (i == ReplayErrorCode.LoginSessionClosed.value) {
            GlobalScope.launch(block = SessionWatchdog(this, null, 3) as suspend CoroutineScope.() -> Unit)
        }
    }

    /**
     * Called once per channel, so a call with both audio and video runs this twice on the same
     * source with different `channelType` values.
     */
    suspend override fun connect(connectType: CallType, connectMode: ConnectMode) {
        val w = AppHelper.ZERO

        // Both checks throw before any state change, so a wrong call type or wrong parameter class
        // leaves the state untouched.
        if (connectType != CallType.DoorbellCall)
            throw IllegalArgumentException("Only the CallType of DoorbellCall is supported.")
        if (connectMode !is RingCallConnectParams)
            throw IllegalArgumentException("Must use MediaPlayerSourceRingCallConnectionParams as connection parameters.")
        // A second channel connect that arrives while the player is already connecting or
        // streaming does not reset the state.
        if (state in setOf(PlayerState.Idle, PlayerState.Error))
            changeState(PlayerState.Connecting)

        callStats.reset()

        val s = "${config.deviceId}_0"
        val l = RelayFactory.create(s,
            connectMode.credentials.address,
            connectMode.credentials.port,
            connectMode.credentials.sslPort,
            UserInfoStore.getLoggedInUserId(AccountManager.shared.store as UserInfoStore),
            connectMode.credentials.ticket,
            CallType.DoorbellCall,
            eventBus
        )

        // The audio link gets a close message with a null call id, and the video link gets one
        // only when `decline_call` sets it.
        when (connectMode.channelType) {
            ChannelType.AudioChannel -> {
                audioConnection = l
                l.closeMessage = RingCallCloseMessage(null)
            }
            ChannelType.VideoChannel -> videoConnection = l
        }
        l.connectionListener = this
        l.transferListener = this

        // Three ways to fail: `connect()` returns false and the link is closed, `authenticate()`
        // fails and the link is closed and unassigned before the throw, or any throw is caught and
        // logged; all three fall through to the `Error` check below.
        try {
            val ok = l.connect()
            if (ok) {
                AppHelper.log(w, "${getTag()} Successfully created a Contoso RingCall ${connectMode.channelType} connection.", RingCallMediaSource::class.simpleName, 2)
                if (!l.authenticate()) {
                    l.close()
                    if (audioConnection === l) audioConnection = null
                    if (videoConnection === l) videoConnection = null
                    throw IllegalStateException("Authentication failed.")
                }

                AppHelper.log(w, "${getTag()} Authentication passed.", RingCallMediaSource::class.simpleName, 2)
                authLock.withLock {
                    if (!mediaStarted) {
                        mediaStarted = true
                        mediaController.start()
                    }
                }
                // Only the audio link carries microphone frames, so the callback is bound only
                // when that channel connects.
                if (connectMode.channelType == ChannelType.AudioChannel) {
                    callTimer.audioCallback = { frame -> audioConnection?.sendAudio(frame) }
                }
                jobLock.withLock {
                    if (talkJob == null) {
                        val job = GlobalScope.launch(Defaults.DEFAULT_VALUE, block = SessionWatchdog(this, null, 0) as suspend CoroutineScope.() -> Unit)
                        job.invokeOnCompletion(RingCallTalkJobCompletion(this))
                        talkJob = job
                    }
                }
                // Receiving starts only after authentication and listener setup, and the early
                // return skips the error transition.
                GlobalScope.launch(receiveDispatcher) { l.startReceiving() }
                return
            }
            l.close()
            AppHelper.logError(2, null, "${getTag()} Authentication failed.", RingCallMediaSource::class.simpleName)
        } catch (e: Throwable) {
            val e1 = "${getTag()} Failed to connect RingCall ${connectMode.channelType} channel. cause: ${e.toString()}"
            LogUtils.logWithTag(RingCallMediaSource::class.java, w, e1, 2)
        }

        // A failed second channel leaves a working session alone; `Error` is set only when no
        // channel has reached `Connected`, `Buffering` or `Streaming`.
        if (state !in setOf(PlayerState.Connected, PlayerState.Buffering, PlayerState.Streaming))
            changeState(PlayerState.Error);
    }

    /**
     * Logs the old and new state names, then suspends until `ChangeStateAction` has run on the
     * main dispatcher.
     */
    suspend fun changeState(tv: PlayerState) {
        AppHelper.log(AppHelper.ZERO, "${getTag()} State change: ${state.name} -> ${tv.name}", null, 6)
        withContext(AccountManager.instance.mainDispatcher, ChangeStateAction(this, tv, this, null, 9) as suspend CoroutineScope.() -> Any?)
    }

    suspend override fun onNetworkRecovered(congestionStartAt: Long, congestionDuration: Long) {
        val w = AppHelper.ZERO
        LogUtils.logWithTag(RingCallMediaSource::class.java, w, "${getTag()} NetworkRecovered: congestionStartAt: $congestionStartAt, congestionDuration: $congestionDuration", 2)
        changeState(PlayerState.Streaming)

        eventBus.post(StreamRecoveredEvent(congestionStartAt, congestionDuration, eventBus.sessionId))
    }

    /**
     * The stall monitor's timeout moves the player to `Error` and posts a `TimeoutEvent` with the
     * congestion start and duration.
     */
    suspend override fun onNetworkTimeout(congestionStartAt: Long, congestionDuration: Long) {
        val w = AppHelper.ZERO
        LogUtils.logWithTag(RingCallMediaSource::class.java, w, "${getTag()} NetworkRecovered: congestionStartAt: $congestionStartAt, congestionDuration: $congestionDuration", 2)
        changeState(PlayerState.Error)

        eventBus.post(TimeoutEvent(congestionStartAt, congestionDuration, eventBus.sessionId))
    }

    /**
     * Moves the player to `Buffering` until `onNetworkRecovered` moves it back to `Streaming`.
     */
    suspend override fun onNetworkCongested(timestamp: Long) {
        val w = AppHelper.ZERO
        LogUtils.logWithTag(RingCallMediaSource::class.java, w, "${getTag()} NetworkCongested: timestamp: ${timestamp}", 2)
        changeState(PlayerState.Buffering)
        eventBus.post(CongestionEvent(eventBus.sessionId, timestamp))
    }

    /**
     * Each sample reaches the listener at once, while the stall check runs on `callDispatcher`.
     */
    override fun onThroughput(timestamp: Long) {
        listener?.onSpeedUpdated(this, timestamp)
        NetworkStallMonitor.evaluateSample(callStats, timestamp, callDispatcher)
    }

    /**
     * Reads the file path before stopping, so the response still carries it after the recorder is
     * done.
     */
    suspend override fun stopRecording(): PlaybackResponse {
        val s = sessionManager.recordingFile?.path
        return PlaybackResponse(0, sessionManager.stopRecording(), s)
    }

    /**
     * Dispatches on the command name, and each branch checks the runtime type first, so a name
     * paired with the wrong class does nothing.
     */
    suspend override fun handleCommand(xu: MediaSourceCommand) {
        val n = xu.name
        AppHelper.log(AppHelper.ZERO, "${getTag()} Received a media source command. $n", RingCallMediaSource::class.simpleName, 2)

        when (n) {
            "changePermissions" -> {
                if (xu is ChangePermissionsRequest) {
                    changePermissions(listener, xu.permissions, callDispatcher)
                }
            }

            "enable_audio_output" -> {
                if (xu is EnableAudioOutputCommand) {
                    val enabled = xu.enabled
                    mediaController.autoStartAudio = enabled
                    if (enabled) {
                        mediaController.initAudioPlayer()
                    } else {
                        mediaController.release()
                    }
                }
            }

            "decline_call" -> {
                if (xu is DeclineRequest) {

                    // Without an audio connection, the video connection carries the declined call id when it closes
                    if (audioConnection == null) {
                        val connection = videoConnection
                        val callId = xu.callId
                        if (connection != null && callId != null) {
                            connection.closeMessage = RingCallCloseMessage(callId)
                        }
                    }

                    disconnect()
                }
            }

            "enable_speaker" -> {
                // Runs on `callDispatcher` and sets the controller's `seeking` flag to the inverse
                // of `enableSpeaker`.
                withContext(callDispatcher) { if (xu is EnableSpeakerCommand) mediaController.seeking = !xu.enableSpeaker }
            }

            "audio_only" -> {
                // Closes only the video link and keeps audio and the controller running.
                audioOnly = true
                videoConnection?.close()
                videoConnection = null
            }

            "enable_mic" -> {
                if (xu is EnableMicCommand) {
                    micEnabled = xu.enabled
                    if (micEnabled) {
                        startTalk()
                    } else {
                        // Turning the mic off launches watchdog variant 4, the same one used on
                        // disconnect.
                        GlobalScope.launch(Defaults.DEFAULT_VALUE, block = SessionWatchdog(this, null, 4) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }

            else -> {
                LogUtils.logThrowableFor(RingCallMediaSource::class.java, "${getTag()} An unsupported command was received. Command: $n", null, 2)
            }
        }
    }

    /**
     * The meter, the recorder and the controller each see every frame, in that order.
     */
    suspend override fun onPacket(g: MediaFrame, i: Int) {
        jitterBuffer.record(i.toLong())
        sessionManager.write(g)
        mediaController.enqueueFrame(g);
    }

    /**
     * Only two reasons reach the listener as errors, and a null or any other reason is only
     * logged.
     */
    suspend override fun onTransferStopped(integer: Int?) {
        val w = AppHelper.ZERO
        LogUtils.logWithTag(RingCallMediaSource::class.java, w, "${getTag()} Transfer stopped for reason: $integer", 2)

        if (integer?.equals(DisconnectReason.DeviceLostConnection.value) == true) {
            listener?.onError(this, NullableString(SessionReason.CameraLostConnection))
        } else if (integer?.equals(DisconnectReason.ThreeMinutesTimeout.value) == true) {
            listener?.onError(this, NullableString(SessionReason.RingCallReachedMaxDuration))
        }
    }

    suspend override fun onTransferStart() {
        LogUtils.logWithTag(RingCallMediaSource::class.java, AppHelper.ZERO, "${getTag()} Transfer start.", 2)

        if (state == PlayerState.Connecting)
            changeState(PlayerState.Connected)
    }

    fun getTag(): String {
        return tagLazy.value as String
    }

    override suspend fun startRecording(g: String): PlaybackResponse {
        return PlaybackResponse(0, sessionManager.startRecording(g), g)
    }

    /**
     * Video channel info is handed to `handleVideoChannelInfo`, while any other payload resets the
     * stall stats and moves the player to `Streaming`.
     */
    override suspend fun onChannelInfo(sq: SealedPayloadBase) {
        AppHelper.log(AppHelper.ZERO, getTag() + " Received channel info. " + Json.Default.encodeToString(SealedPayloadBase.Companion.serializer(), sq), null, 6)

        if (sq is VideoChannelInfo) {
            handleVideoChannelInfo(sq)
        } else {
            if (sq is AudioChannelInfo) {
                audioChannelInfo = sq
                if (micEnabled)
                    startTalk()
                else
                    GlobalScope.launch(Defaults.DEFAULT_VALUE, block = SessionWatchdog(this, null, 4) as suspend CoroutineScope.() -> Unit)
            }

            callStats.reset()
            changeState(PlayerState.Streaming)
        }
    }

    /**
     * Does nothing but log a warning until audio channel info has arrived; `onChannelInfo` calls
     * it again at that point if the mic is enabled.
     */
    fun startTalk() {
        val info = audioChannelInfo
        if (info != null) {
            GlobalScope.launch(Defaults.DEFAULT_VALUE) { callTimer.startAudioInput(info.sampleRate, info.channels) }
        } else {
            AppHelper.logWarning(getTag() + " Ignore startTalk when audioChannelInfo is null!", 6, null, null)
        }
    }
}
