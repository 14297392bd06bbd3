/*
 * Plays one device session's Agora RTC stream as a MediaSource. connect() checks availability,
 * fetches channel parameters, builds the channel through CoroutineChannelManager and then replays
 * any cached play command; disconnect() and the "stop" command tear the channel down through
 * releaseRtc. The `active` flag, guarded by the Mutex, is re-read after each suspending step of
 * connect(), so a disconnect() in between aborts the connect or releases the half-built channel.
 * Only changeState assigns `state`, and the channel reads it, along with the listener and mic
 * flag, through lambdas passed when it is created. Speaker output is enabled only when the speaker
 * is not muted and a first remote frame has been rendered.
 */
package unnamed


import io.agora.rtc2.AgoraMediaRecorder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

import java.util.UUID
import java.util.concurrent.ExecutorService
import unnamed.DevicePlayChannelCallType as CallType

/**
 * Constructor parameters are kept as public fields under different names: agoraConfig becomes
 * deviceInfo, agoraSink becomes renderer, sid becomes sessionId, and connectOptions becomes
 * playerCallback.
 */
class Session(
    agoraConfig: DeviceInfo,
    agoraSink: TextureVideoRenderer,
    sid: Int,
    connectOptions: RtcSettings?,
    sessionState: SessionTracer,
) : MediaSource {
    val deviceInfo = agoraConfig
    val renderer = agoraSink
    val sessionId: Int = sid
    @JvmField val playerCallback = connectOptions
    val sessionState: SessionTracer = sessionState
    @JvmField val logger: BillingLogger

    init {
        val logKey = "AgoraRtcPlaySrc_"
        val ability = deviceInfo.ability

        // The session id is left out of the tag only when the ability explicitly says so.
        val alarmKey = if (ability?.hasDualCameras != false) {
            "$logKey${deviceInfo.deviceId}_$sessionId"
        } else {
            // Example: deviceId "D1" and sessionId 2 give "AgoraRtcPlaySrc_D1_2" when ability is
            // null or hasDualCameras is true or null, and "AgoraRtcPlaySrc_D1" when hasDualCameras
            // is false.
            logKey + deviceInfo.deviceId
        }
        this.logger = BillingLogger(alarmKey)
    }

    /**
     * One thread, so work dispatched here never runs in parallel. disconnect() closes it, and the
     * next connect() makes a new one.
     */
    @JvmField var executor: ExecutorCoroutineDispatcher =
        newFixedThreadPoolContext(1, "netvue.player.source.agora-rtc")

    /**
     * Guards `active`, the replacing and closing of the executor, and connect()'s read-then-set of
     * the Connecting state.
     */
    val mutex: Mutex = Mutex()
    var eventLogger: ConnectionListener? = null

    private var state = PlayerState.Idle

    var callType: CallType? = null
    var rtcChannel: AgoraChannel? = null
    /**
     * Job that replays pendingPlayCommand after a connect; cancelJob() cancels and forgets it.
     */
    var pendingJob: Job? = null

    // Set while a connection is wanted, cleared by disconnect().
    var active = false
    var micEnabled = false
    var speakerMuted = false
    /**
     * Reset on each connect, set by handleFirstRemoteVideoFrame and cleared by clearFirstFrame;
     * syncRemoteSpeaker only enables the speaker while it is true.
     */
    @JvmField var firstFrameRendered = false

    /**
     * Filled by "playLive" when the channel is not ready yet, and emptied once the first remote
     * frame arrives.
     */
    var pendingPlayCommand: PlayCommand? = null

    val sourceManager = AgoraPlaySourceRef(this)

    override val priority: Int
        get() = 101

    /**
     * Blocks run one at a time on the single executor thread; the Job lives in GlobalScope, so
     * disconnect() does not cancel it unless the caller does.
     */
    fun sendCommand(block: suspend () -> Unit): Job {
        return GlobalScope.launch(executor) { block() }
    }

    override val index: Int
        get() = sessionId

    fun cancelJob() {
        pendingJob?.cancel()
        pendingJob = null
    }

    override fun setListener(delegate: ConnectionListener) {
        logger.info("setDelegate $delegate")
        eventLogger = delegate
    }

    override fun getState(): PlayerState {
        return state
    }

    /**
     * Holds `active` at true from here on, so every later check in this method sees a disconnect()
     * that happens meanwhile.
     */
    override suspend fun connect(
        callType: CallType,
        option: ConnectMode,
    ) {
        mutex.withLock {
            active = true
            // A previous disconnect() may have closed the dispatcher; both the close and this
            // replacement happen under the mutex, so they cannot interleave.
            if ((executor.executor as ExecutorService).isShutdown) {
                executor = newFixedThreadPoolContext(1, "netvue.player.source.agora-rtc")
            }
        }
        // Cleared so the first frame of this connection is handled again by
        // handleFirstRemoteVideoFrame.
        firstFrameRendered = false
        if (!checkAgoraAvailable()) {
            changeState(PlayerState.Error)
            return
        }

        // Reading the old state and moving to Connecting in one locked step means that, of two
        // concurrent connects, only one sees a non-connecting state; the returned value is the
        // state before the change.
        val current = mutex.withLock {
            val s = state
            if (s.isNoneOf(PlayerState.Connecting, PlayerState.Connected, PlayerState.Buffering, PlayerState.Streaming)) {
                changeState(PlayerState.Connecting)
            }
            s
        }
        // A second connect while Connecting, Connected, Buffering or Streaming is ignored.
        if (current.isOneOf(PlayerState.Connecting, PlayerState.Connected, PlayerState.Buffering, PlayerState.Streaming)) {
            logger.warn("Ignore duplicated calls: current state:${state.name}.")
            return
        }

        this.callType = callType
        sessionState.beginTrace("Agora.RTC")
        // Message channel params
        val paramFetcher = ChannelParamFetcher(deviceInfo, sessionId) { active }
        val channelParam = paramFetcher.fetch(callType)
        // Without channel parameters, connect ends in Error while `active` stays true.
        if (channelParam == null) {
            logger.warn("channelParam is null, sid:$sessionId, callType: $callType.")
            changeState(PlayerState.Error)
            return
        }

        // Check capability
        val supportOsd = deviceInfo.ability?.supportOsd
        val isBatteryDevice = deviceInfo.ability?.battery == true
        logger.info("New connection, supportOSD:$supportOsd, isBatteryDevice:$isBatteryDevice")

        val event = ChannelAuthSuccess(sessionState.sessionId)
        sessionState.post(event)

        try {
            // Re-checked because fetch() suspends, and disconnect() may have run during it.
            val stillActive = mutex.withLock { active }
            if (!stillActive) {
                logger.warn("interrupted!")
                return
            }
            // Passes lambdas rather than values, so the channel always reads the current listener,
            // state and mic flag, and can report state changes back through changeState.
            rtcChannel = CoroutineChannelManager.createChannel(
                JoinInfo(channelParam.key, channelParam.value, sessionId, isBatteryDevice, supportOsd),
                createVideoSink(renderer, this),
                sourceManager,
                { eventLogger },
                paramFetcher,
                { state },
                { micEnabled },
                { newState: PlayerState -> changeState(newState) },
            )
            // Error is reported only if still active, so a disconnect() during creation keeps its
            // Disconnected state.
            if (rtcChannel == null) {
                logger.error("Failed to create RTC channel.")
                val activeAfterFailure = mutex.withLock { active }
                if (activeAfterFailure) {
                    changeState(PlayerState.Error)
                }
                return
            }
        } catch (t: Throwable) {
            // Releases whatever part of the channel exists before reporting Error; unlike the null
            // case, Error is set whether or not the session is still active.
            releaseRtc("FailedToCreateChannel")
            logger.error("Failed to login RTC for unknown exception. cause: ${t.message}")
            changeState(PlayerState.Error)
            return
        }

        // Creation suspends too; if disconnect() came in meanwhile, the new channel is released
        // instead of being used.
        val stillActive = mutex.withLock { active }
        if (stillActive) {
            cancelJob()
            // Replays a play command that arrived before the channel was ready.
            pendingJob = GlobalScope.launch {
                // Runs on the default dispatcher and reads the cached command when it starts; if
                // the state is still Connecting at that moment, "playLive" caches the command
                // again instead of sending it.
                pendingPlayCommand?.let { handleCommand(it) }
            }
        } else {
            releaseRtc("Interrupted")
        }
    }

    override suspend fun disconnect() {
        // Cleared first so that an in-flight connect() stops at its next check of `active`.
        mutex.withLock { active = false }
        logger.info("disconnect")
        cancelJob()

        // Listeners see Disconnecting while the channel is released, and Disconnected afterwards.
        changeState(PlayerState.Disconnecting)

        releaseRtc("Disconnect") // try to release RTC.

        changeState(PlayerState.Disconnected)
        // The thread goes last, after the channel's stats report; a connect() that came in meanwhile
        // keeps it.
        mutex.withLock { if (!active) executor.close() }
    }

    override suspend fun handleCommand(command: MediaSourceCommand) {
        val action = command.action
        logger.info("Received a media source command. $action")
        // Commands are matched by their action string; the command's type is checked inside each
        // branch.
        when (action) {
            "enable_audio_output" -> return

            "playLive" -> {
                val channelName = rtcChannel?.channelInfo?.channelId
                if (command is PlayCommand) {
                    // Example: a playLive that arrives in Connecting, or before the channel has an
                    // id, is stored, and a later playLive overwrites it.
                    if (channelName == null || state.isNoneOf(
                            PlayerState.Connected,
                            PlayerState.Buffering,
                            PlayerState.Streaming,
                        )
                    ) {
                        pendingPlayCommand = command
                        logger.info("channelName is null, cache the play live command for later use, state:${state.name}.")
                    } else {
                        val res = command.resolution
                        logger.info("Select channel res:${res.name}, speaker:${command.speaker}, mic:${command.mic}.")

                        // The same resolution is converted into both quality arguments of the
                        // request.
                        val request = ChannelRequestBuilder.build(
                            SessionMode.Live,
                            QualityCodec.fromResolution(res),
                            QualityCodec.fromResolution(res),
                        )
                        sessionState.onRequest(request)
                        rtcChannel?.sendCommand(request)
                        // The mute flag follows the command's speaker field, but the speaker only
                        // turns on once a first frame has rendered.
                        speakerMuted = !command.speaker
                        syncRemoteSpeaker("SpeakerMuted:$speakerMuted")
                    }
                }
            }

            "changeResolution" -> {
                // Unlike playLive, this command is neither cached nor checked against the state;
                // it needs only a channel id.
                val channelName = rtcChannel?.channelInfo?.channelId
                if (command is ChangeResolutionCommand && channelName != null) {
                    val res = command.resolution
                    logger.info("Select channel res:${res.name}.")

                    val request = ChannelRequestBuilder.build(
                        SessionMode.Live,
                        QualityCodec.fromResolution(res),
                        QualityCodec.fromResolution(res),
                    )
                    sessionState.onRequest(request)
                    rtcChannel?.sendCommand(request)
                } else {
                    logger.warn("Unknown select channel command $command!")
                }
            }

            "enable_speaker" -> {
                // Runs on the executor; a command of any type other than EnableMicCommand does
                // nothing here and logs nothing.
                withContext(executor) {
                    (command as? EnableMicCommand)?.let {
                        speakerMuted = !it.enable
                        syncRemoteSpeaker("SpeakerMuted:$speakerMuted")
                    }
                }
            }

            "enable_mic" -> {
                // micEnabled is stored even without a channel, and a later channel reads it
                // through the lambda passed at creation.
                if (command is EnableMicCommand) {
                    val en = command.enable
                    logger.info("Enable mic enable=$en.")
                    micEnabled = en
                    rtcChannel?.setMicrophoneEnabled(en)
                } else {
                    logger.warn("Unknown mic command $command!")
                }
            }

            "ptz" -> {
                // Forwarded unchanged on the executor; it does nothing when no channel exists.
                withContext(executor) {
                    rtcChannel?.sendCommand(command)
                }
            }

            "white_light" -> {
                withContext(executor) {
                    rtcChannel?.sendCommand(command)
                }
            }

            "stop" -> {
                // Releases the channel and goes straight to Disconnected, without clearing
                // `active` or closing the executor as disconnect() does.
                releaseRtc("StopCommand")
                changeState(PlayerState.Disconnected)
            }

            else -> {
                logger.warn("An unsupported command was received. Command: $action")
            }
        }
    }

    /**
     * The local result codes mean: 1 when the peers are not both in the channel, 2 when a recorder
     * already exists, and 3 when creating a recorder failed; any other value is the engine's
     * return from startRecording.
     */
    override suspend fun startRecording(outputPath: String): PlaybackResponse {
        val channel = rtcChannel
        if (channel == null) {
            val error = StatusMessage(-11000, "AgoraRtc channel is null")
            return PlaybackResponse(sessionId, error, outputPath)
        }
        val joinInfo = channel.channelInfo
        val cliUid = joinInfo.uid
        val muted = speakerMuted
        val withAudio = !muted
        val channelLogger = channel.logger
        val result: Int
        val joined = joinInfo.deviceJoined
        // Recording needs a positive client uid and a device that has joined the channel.
        if (cliUid > 0 && joined) {
            val existing = channel.recorder
            if (existing != null) {
                channelLogger.warn("recorder(cli:$cliUid, dev.joined:$joined) is already started with ${(existing as AgoraRtcMediaRecorderWrapper).listener}!")
                result = 2
            } else {
                val created = channel.agoraEngine.createMediaRecorder(AgoraRtcRecorderStreamInfo(joinInfo.channelId), this)
                // Stored on the channel even when null, so a failed creation leaves no recorder
                // behind.
                channel.recorder = created
                if (created == null) {
                    channelLogger.warn("failed to create recorder(cli:$cliUid, dev.joined:${joinInfo.deviceJoined})!")
                    result = 3
                } else {
                    // Stream type 3 records audio and video, 2 video only.
                    val streamType = if (muted) 2 else 3
                    val config = RecordingConfig(outputPath, streamType)
                    channel.recordingConfig = config
                    val agoraRecorder = created as AgoraRtcMediaRecorderWrapper
                    val mediaRecorder = agoraRecorder.recorder
                    AppLog.instance.log(
                        "${agoraRecorder.logTag()} call $mediaRecorder.startRecording with config: $config",
                        "AgoraRtcMediaRecorder",
                    )
                    result = mediaRecorder.startRecording(
                        AgoraMediaRecorder.MediaRecorderConfiguration(outputPath, 1, streamType, 1800000, 0),
                    )
                }
            }
        } else {
            channelLogger.warn("make sure that both the peers(cli:$cliUid, dev.joined:${joinInfo.deviceJoined}) are in the channel!")
            result = 1
        }
        logger.info("start recording ret:$result, withAudio:$withAudio, output:$outputPath")
        // Codes 2 and 3 have no message of their own and land in the unknown-result branch,
        // together with any other unlisted value.
        val error = when (result) {
            -7 -> StatusMessage(-11000, "AgoraRtc engine is not initialized")
            -4 -> StatusMessage(-11000, "AgoraRtc recording already started or stopped")
            -2 -> StatusMessage(-11000, "AgoraRtc invalid args")
            -1 -> StatusMessage(-11000, "AgoraRtc invalid streamType")
            0 -> null
            // The joined flag in this message is read again through isChannelJoined() rather than
            // taken from the earlier check.
            1 -> StatusMessage(-11000, "AgoraRtc requires both peers are in: cli:$cliUid, dev.joined:${isChannelJoined()} ")
            else -> StatusMessage(-11000, "AgoraRtc unknown start recording result:$result")
        }
        return PlaybackResponse(sessionId, error, outputPath)
    }

    /**
     * Local result 1 means there was no recorder and 2 means stopping it threw; the engine's own
     * return is used otherwise.
     */
    override suspend fun stopRecording(): PlaybackResponse {
        val channel = rtcChannel
        if (channel == null) {
            val error = StatusMessage(-13000, "AgoraRtc channel is null")
            return PlaybackResponse(sessionId, error)
        }
        // Taken from the config saved by startRecording; it is null if recording never started on
        // this channel.
        val outputPath = channel.recordingConfig?.outputPath
        val joinInfo = channel.channelInfo
        val cliUid = joinInfo.uid
        val engine = channel.agoraEngine
        val channelLogger = channel.logger
        val recorder = channel.recorder
        val result: Int
        if (recorder == null) {
            channelLogger.warn("recorder is null, cli:$cliUid, dev.joined:${joinInfo.deviceJoined}!")
            result = 1
        } else {
            result = try {
                (recorder as AgoraRtcMediaRecorderWrapper).stopRecording()
            } catch (e: Exception) {
                channelLogger.warn("failed to stop recording(cli:$cliUid, dev.joined:${joinInfo.deviceJoined})! err:${Throwables.describe(e)}")
                2
            } finally {
                channelLogger.info("destroy recorder $recorder")
                engine.destroyMediaRecorder(recorder)
                channel.recorder = null
            }
        }
        val error = when (result) {
            -7 -> StatusMessage(-13000, "AgoraRtc engine is not initialized")
            0 -> null
            1 -> StatusMessage(-13000, "AgoraRtc invalid args")
            else -> StatusMessage(-13000, "AgoraRtc unknown stop recording result:$result")
        }
        return PlaybackResponse(sessionId, error, outputPath)
    }

    /**
     * The file path is a random-UUID JPEG in the user cache directory, built before the channel
     * check; the result is whatever the screenshotter returns.
     */
    override suspend fun takeSnapshot(): String? {
        val dir = UserSession.cacheDir
        val uuid = UUID.randomUUID()
        val filePath = PathStrings.join(dir, "$uuid.jpg")
        val channel = rtcChannel
        if (channel == null) {
            logger.warn("Failed to take screenshot: channel is null!")
            return null
        }
        val result = (channel.videoFrameObserver as VideoFrameScreenshotter).takeSnapshot(filePath)
        logger.info("Take snapshot result: $result.")
        return result
    }

    /**
     * Does nothing unless a first frame was recorded; otherwise it clears the flag and re-syncs
     * the speaker, which disables it.
     */
    fun clearFirstFrame(why: String) {
        if (!firstFrameRendered) {
            return
        }
        firstFrameRendered = false
        syncRemoteSpeaker(why)
    }

    /**
     * Handles the first rendered remote video frame once per connection and moves the state to Streaming.
     */
    suspend fun handleFirstRemoteVideoFrame(width: Int, height: Int, source: String) {

        // Several sources may report the first frame; only the first report per connection changes
        // the state.
        if (firstFrameRendered) {
            logger.info("Ignore duplicate first remote video frame event from $source")
            return
        }

        firstFrameRendered = true

        // Cancel the pending play command.
        pendingPlayCommand = null

        // Now that firstFrameRendered is true, the speaker turns on unless it is muted.
        syncRemoteSpeaker("FirstRemoteVideoFrame:$source")
        // Update state to streaming.
        logger.info("Remote video first frame rendered via $source, width:$width, height:$height, update state to Streaming.")
        changeState(PlayerState.Streaming)

        val reportConfig = playerCallback?.featureFlag
        // The video-started event is posted only when the feature flag is present and enabled.
        if (reportConfig != null && reportConfig.enabled) {
            sessionState.post(
                VideoStartedEvent(sessionState.sessionId, width, height),
            )
        }
    }

    fun channelInfo(): ChannelInfoModel? {
        return rtcChannel?.channelInfo
    }

    /**
     * True only when supportRtc, the repository's availability and the playerCallback check are
     * all true; a null in any of them counts as false, and supportRtsa is only logged.
     */
    suspend fun checkAgoraAvailable(): Boolean {
        val abilityState = deviceInfo.ability
        val supportRtc = abilityState?.supportRtc
        val supportRtsa = abilityState?.supportRtsa
        val enabled = playerCallback?.supportsRtc(deviceInfo.model, abilityState?.hasDualCameras)
        val deviceId = deviceInfo.deviceId
        AppLog.debug { "queryRtsaStatus($deviceId, AgoraRtcPlayerCheckRtsaAvailable)" }
        val available = RtsaRepository.instance.queryStatus(deviceId, "AgoraRtcPlayerCheckRtsaAvailable")?.available
        if (supportRtc == true && available == true && enabled == true) {
            return true
        }
        logger.warn("Check agora streaming ability(supportRtc:$supportRtc, supportRtsa:$supportRtsa, available:$available, enabled:$enabled).")
        return false
    }

    suspend fun changeState(tv: PlayerState) {
        // The log reads the old state before the switch to the main dispatcher, and the assignment
        // happens on Main.immediate, so no dispatch occurs when the caller is already on the main
        // thread.
        logger.info("State change: ${state.name} -> ${tv.name}")
        // The state is updated on the main thread.
        withContext(Dispatchers.Main.immediate) {
            state = tv
        }
    }

    /**
     * Repeat calls are allowed: with no channel, only the first-frame flag and the reference are
     * cleared.
     */
    suspend fun releaseRtc(why: String) {
        logger.info("release reason=$why")
        // The first-frame flag is cleared before the channel is destroyed, so the speaker is
        // disabled on the still-existing channel.
        clearFirstFrame("ReleaseRtc:$why")

        val channel = rtcChannel
        if (channel != null) {
            logger.info("leave channel ")
            CoroutineChannelManager.destroyChannel(channel, why, true)
        }
        rtcChannel = null
    }

    fun isChannelJoined(): Boolean {
        return channelInfo()?.deviceJoined == true
    }

    /**
     * Example: when not muted, enable is false before the first frame and true after it; when
     * muted, it is always false.
     */
    fun syncRemoteSpeaker(s: String) {
        val muted = speakerMuted
        val enable = !muted && firstFrameRendered
        logger.info("Sync remote speaker: enable=$enable, muted=$muted, firstFrame=$firstFrameRendered, reason=$s")
        rtcChannel?.setSpeakerEnabled(enable)
    }
}
