/*
 * Plays back a device's recorded video slices found in cloud storage. Replay and seek commands
 * launch a background job that queries slices from cache and hands them to SliceReplayTask. Frames
 * come back through updateSource, which feeds both the recorder and the player. Connect moves the
 * state from Idle through Connecting to Connected, replay and seek set Buffering, and the first
 * frame sets Streaming. Pause and resume toggle between Streaming and Paused, Error is set when no
 * slices are found, and disconnect ends in Disconnected. Every change passes through updateState,
 * which reports it to the listener on the main dispatcher.
 */
package unnamed


import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.DevicePlayChannelCallType as CallType
import io.ktor.client.HttpClient

/**
 * Media source that replays recorded video slices from cloud storage.
 */
class ReplayMediaSource internal constructor(
    renderer: TextureVideoRenderer,
    deviceInfo: DeviceInfo,
    settings: RtcSettings,
    controller: PlaybackController
) : MediaSource {

    private val logger = BillingLogger(this)
    /**
     * Built by LogTagSupplier on first use, which is the first updateState call.
     */
    private val logTag: String by lazy(LogTagSupplier(deviceInfo, this))
    /**
     * Every frame passed through updateSource is written here; it also owns the file used by
     * startRecording and stopRecording.
     */
    private val sliceQueue = FrameRecorder()
    /**
     * The codec mode is picked from the device info for index 0, the same index this source
     * reports.
     */
    private val player =
        AvSynchronizer(deviceInfo.deviceId, 0, renderer, CodecModeSelector.selectMode(deviceInfo, 0),  settings, controller)
    /**
     * Looks up slices in deviceInfo.bucket under the device id as key prefix. It uses its own
     * HttpClient and a cvr_cache directory under the session root as sendCondition. As lock it
     * takes an S3 configuration whose third flag is the inverse of isShared.
     */
    internal val cache =
        CloudSliceQuery(
            bucketName = deviceInfo.bucket,
            pending = HttpClient(ReplayClientConfig()),
            keyPrefix = deviceInfo.deviceId,
            sendCondition = PathStrings.join(UserSession.instance.rootDir, "/cvr_cache"),
            lock = S3LogConfigurator.configure(
                S3Config(
                    deviceInfo.region,
                    StorageType.S3,
                    !deviceInfo.isShared,
                    deviceInfo.group,
                    UserInfoStore.getLoggedInUserId(AccountManager.shared.store as UserInfoStore)
                )
            )
        )
    private var listener: ConnectionListener? = null
    /**
     * Assigned only inside updateState, on the main dispatcher.
     */
    private var state = PlayerState.Idle
    /**
     * The running replay; it is cancelled and joined before each new replay or seek and on
     * disconnect, so at most one runs at a time.
     */
    private var replayJob: Job? = null

    override val priority: Int = 2

    override val index: Int
        get() = 0

    override fun setListener(eventListener: ConnectionListener) {
        listener = eventListener
    }

    override fun getState(): PlayerState {
        return state
    }

    override suspend fun takeSnapshot(): String? {
        return player.saveScreenshot()
    }

    override suspend fun stopRecording(): PlaybackResponse {
        // recordFileUrl is evaluated before stopRecording runs, so it holds the path as it was
        // before stopping; resultCode is always 0.
        return PlaybackResponse(
            recordFileUrl = sliceQueue.recordingFile?.path,
            errors = sliceQueue.stopRecording(),
            resultCode = 0
        )
    }

    override suspend fun startRecording(source: String): PlaybackResponse {
        // Echoes the requested path as recordFileUrl; only the recorder's errors reflect whether
        // recording started.
        return PlaybackResponse(
            recordFileUrl = source,
            errors = sliceQueue.startRecording(source),
            resultCode = 0
        )
    }

    override suspend fun disconnect() {
        // Playback and recording stop first, then the replay job is cancelled and awaited, and
        // only then is Disconnected reported.
        player.stop()
        sliceQueue.stopRecording()
        replayJob?.cancelAndJoin()
        updateState(PlayerState.Disconnected)
    }

    internal suspend fun updateSource(source: MediaFrame) {
        // The first frame the replay hands on after a replay or seek starts the streaming.
        if (state == PlayerState.Buffering) updateState(PlayerState.Streaming)
        // Each frame reaches the recorder before the player.
        sliceQueue.write(source)
        player.enqueueFrame(source)
    }

    override suspend fun handleCommand(command: MediaSourceCommand) {
        logInfo(
            ReplayMediaSource::class.java,
            "Received a media source command. " + command.name
        )
        // Each branch also checks the command's runtime type, so a known name carried by the wrong
        // type is ignored without logging.
        when (command.name) {
            "enable_speaker" -> {
                if (command is BooleanEvent) {
                    // seeking is the inverse of the flag, so enable_speaker with enabled false
                    // sets seeking to true; replay derives it from speakerEnabled the same way.
                    player.seeking = !command.enabled
                }
            }
            "enable_audio_output" -> {
                if (command is EnableAudioOutputCommand) {
                    player.autoStartAudio = command.enabled
                    if (player.autoStartAudio) {
                        player.initAudioPlayer()
                    } else {
                        player.release()
                    }
                }
            }
            "pause" -> {
                // Pause takes effect only while Streaming, so a pause during Buffering is dropped;
                // resume likewise acts only from Paused.
                if (command is PauseCommand && state == PlayerState.Streaming) {
                    updateState(PlayerState.Paused)
                }
            }
            "getPlaybackList" -> {
                if (command is DeviceKey) {
                    // Launched outside replayJob, so disconnect and later replays do not cancel a
                    // pending list request.
                    GlobalScope.launch(Dispatchers.IO) { sendPlaybackList(command) }
                }
            }
            "resume" -> {
                if (command is ResumeCommand) {
                    if (state == PlayerState.Paused) {
                        updateState(PlayerState.Streaming)
                    }
                }
            }
            "replay" -> {
                if (command is ReplayChannelRequest) {
                    // The old job is awaited before the player is reset, so none of its frames
                    // reach the reset player. Buffering is set before the new job starts, so its
                    // first frame switches the state to Streaming.
                    replayJob?.cancelAndJoin()
                    player.reset()
                    updateState(PlayerState.Buffering)
                    player.seeking = !command.speakerEnabled
                    replayJob = GlobalScope.launch(Dispatchers.IO) { startReplay(command.startTime) }
                }
            }
            "seek" -> {
                if (command is ReplaySeekRequest) {
                    replayJob?.cancelAndJoin()
                    player.reset()
                    updateState(PlayerState.Buffering)
                    // Unlike replay, seek leaves the speaker setting as it was.
                    replayJob = GlobalScope.launch(Dispatchers.IO) { startReplay(command.startTimeMs) }
                }
            }
            "stop" -> {
                disconnect()
            }
            else -> {
                logThrowableFor(
                    this::class.java,
                    "An unsupported command was received. Command: " + command.name
                )
            }
        }
    }

    override suspend fun connect(callType: CallType, mode: ConnectMode) {
        // A second connect while Connecting or Connected is ignored; from any other state,
        // including Disconnected, the player starts again.
        if (state == PlayerState.Connecting || state == PlayerState.Connected) return
        updateState(PlayerState.Connecting)
        delay(100)
        player.start()
        updateState(PlayerState.Connected)
    }

    private suspend fun startReplay(beginTime: Long) {
        logger.log("startReplay at " + beginTime + ", time: " + AppWallClock.now(beginTime).toString())

        // Only a time after the epoch and before now can have recordings.
        if (beginTime <= 0 || beginTime >= AppWallClock.now(true)) {
            listener?.onError(this, NullableString(SessionReason.NoRecord))
            logThrowableFor(this::class.java, "Illegal replay time.")
            updateState(PlayerState.Error)
            return
        }

        val slices = cache.querySlices(beginTime, 100, true)
        val iterator = slices.iterator()
        // Only logs each slice key at debug level; the list itself is left unchanged.
        while (iterator.hasNext()) {
            val slice = iterator.next()
            AppHelper.debugMessage(2, "Slice: " + slice.sliceKey().path(), ReplayMediaSource::class.simpleName)
        }
        if (slices.isNotEmpty()) {
            // startReplay does not return until every coroutine started by SliceReplayTask has
            // finished, so cancelling replayJob also cancels them.
            coroutineScope {
                (SliceReplayTask(
                    slices,
                    this@ReplayMediaSource,
                    beginTime,
                    null
                ) as suspend CoroutineScope.() -> Any?).invoke(this)
            }
        } else {
            // On an empty result the state becomes Error before onError is called, while the
            // illegal-time path above reports first.
            updateState(PlayerState.Error)
            listener?.onError(this, NullableString(SessionReason.NoRecord))
            LogUtils.logWithTag(
                this::class.java,
                AppHelper.DEFAULT,
                "Cannot find any slice after time $beginTime",
                2
            )
        }
    }

    private suspend fun sendPlaybackList(req: DeviceKey) {
        // Pages the slices with offset and count. For example, with 25 slices, offset 20 and count
        // 10 give subList(20, 25), 5 slices. Offset 30 is clamped to 25 at both ends and gives an
        // empty page.
        var slices = cache.queryRecordSlices(req.startTime, req.endTime)
        slices =
            slices.subList(req.offset.coerceIn(0, slices.size), (req.offset + req.count).coerceAtMost(slices.size))
        // The answer goes back under the command's request id, which the player's listRecordSlice waits on.
        listener?.onSourceEvent(this, SuccessResponse(req.requestId, slices))
    }

    private suspend fun updateState(newState: PlayerState) {
        AppHelper.infoMessage(AppHelper.DEFAULT, logTag + " updateState: " + state.name + " -> " + newState.name)
        // State is only ever assigned on the main dispatcher; immediate skips the redispatch when
        // the caller is already on main. The listener (the playback controller) hears each change, as
        // from the other sources.
        withContext(Dispatchers.Main.immediate) {
            // previous is read on the main dispatcher together with the assignment, so the
            // listener sees the state that was actually replaced, even if another change ran after
            // the log line.
            val previous = state
            state = newState
            listener?.onStateChanged(this@ReplayMediaSource, previous, newState)
        }
    }
}
