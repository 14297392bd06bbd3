/*
 * Runs live playback for one device by keeping an ordered list of media sources, where the last
 * entry is the one in use, and turning each source's state reports into a player state. playLive
 * builds the list once, connects its last source and sets isLiveStarted. Source callbacks feed
 * updatePlayerState, which changes audio routing and posts a JSON state event to the host.
 * Reconnecting or Error reports rotate the list and connect the next source until every
 * alternative has been tried; stopLive clears isLiveStarted so later failures settle to Idle.
 * Recording goes through the current source, and stopRecord turns a non-mp4 recording into mp4
 * files and removes the intermediate file.
 */
package unnamed

import unnamed.DeviceInfo as Config
import unnamed.PlayerMessageType as EventType
import java.io.File
import kotlin.concurrent.withLock
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * Serves as the listener for its own sources and renderer, so every callback below reports on this
 * one device.
 */
class LivePlayer(
    @JvmField val connector: TextureVideoRenderer,
    @JvmField val config: Config,
    @JvmField val host: LiveHost,
    @JvmField val periodMatcher: PeriodMatcher,
    @JvmField val options: RtcSettings
) : BaseLivePlayer(), ConnectionListener,
    PlayerListener, PauseHandler,
    PlaybackListener {

    /**
     * Built on the first logTag call and reused afterwards; a deviceId of "cam1" gives
     * "MediaSource[0:cam1]".
     */
    private val tagLazy = lazy { // 延迟初始化标签
        "${MediaSource::class.java.simpleName}[0:${config.deviceId}]"
    }

    /**
     * Changed only through updatePlayerState, which ignores a report of the state already held.
     */
    private var playerState = PlayerState.Idle // 当前播放状态
    /**
     * Holds the parameters of the latest playLive call that got past the repeat-call guard.
     */
    var liveParams: VideoResolution? = null // 直播参数
    private val playLock = Mutex() // 播放锁
    /**
     * All coroutines of this player run on at most five of the shared IO threads at a time, so a
     * stopped and discarded player leaves no threads of its own behind.
     */
    private val liveDispatcher = Dispatchers.IO.limitedParallelism(5, "example.player.live")
    /**
     * Receives the jobs launched on Connected, on a reconnect and on each entry into Streaming;
     * the task launched by onSourceEvent is not added here.
     */
    @JvmField val jobs = mutableSetOf<Job>() // 当前执行的任务
    /**
     * Built on first access through createEventBus, using the device id as the event id.
     */
    private val eventBus = lazy { createEventBus(config.deviceId) }
    /**
     * Its sources list is read and changed only under its lock; retryIndex counts reconnect
     * attempts since the last full round.
     */
    private val sourceManager = LiveSourceList() // 保存可用的直播源
    /**
     * Read each time the tracer from createEventBus asks for it, so later changes are seen there.
     */
    var speakerEnabled: Boolean = false
    var micEnabled: Boolean = false
    /**
     * True from playLive until stopLive; onStateChanged uses it to decide between reconnecting and
     * settling to Idle.
     */
    var isLiveStarted = false
        private set // 标记是否已经调用运行播放

    init {
        // Makes this player receive the renderer's callbacks, with index 0.
        connector.setRendererCallback(ChangeListener(this, 0))
    }

    /**
     * Called when codec info is updated.
     *
     * @param info codec info.
     */
    override fun onStateChanged(info: FrameInfo) {
        // Sends the codec info as text under key 0 of a CodecInfoUpdated event.
        val event = PermissionPolicy(
            EventType.CodecInfoUpdated,
            mapOf(0 to info.toString())
        )
        host.sendEvent(this, event)
    }

    /**
     * Forwards a speed update of a source to the host.
     *
     * @param source Live source.
     * @param speed  reported speed.
     */
    override fun onSpeedUpdated(source: MediaSource, speed: Long) {
        val event = NetworkSpeedEvent(
            speed,
            mapOf(0 to speed)
        )
        // Wraps the speed event with the host's session id and posts it to the JS side as JSON.
        Json.encodeToString(
            NetworkSpeedEnvelope.serializer(),
            NetworkSpeedEnvelope(host.sessionId, event)
        ).let {
            host.postToJs(it) // 上报状态改变事件
        }
    }

    /**
     * Called when the state of a source is changed.
     *
     * @param source   The live source of the player.
     * @param oldState The source's old state.
     * @param newState The source's new state.
     */
    override fun onStateChanged(source: MediaSource, oldState: PlayerState, newState: PlayerState) {
        SdkLogger.log("${logTag()} State change: ${oldState.name} -> ${newState.name}, playerState: ${playerState.name}")
        // Most source states are mirrored straight into the player state; Connected also starts a
        // handler task, Error and Reconnecting may switch sources, and any other state is ignored.
        when (newState) {
            PlayerState.Connecting -> {
                updatePlayerState(PlayerState.Connecting, null)
            }

            PlayerState.Connected -> {
                updatePlayerState(PlayerState.Connected, null)
                // Starts the handler task for the newly connected source on the player's
                // dispatcher and keeps its job.
                jobs.add(GlobalScope.launch(liveDispatcher, block = EventHandlerBlock(source, this, null)))
            }

            PlayerState.Streaming -> {
                updatePlayerState(PlayerState.Streaming, null)
            }

            PlayerState.Buffering -> {
                updatePlayerState(PlayerState.Buffering, null)
            }

            // A failed source moves on like a reconnecting one, as PlaybackController takes both.
            PlayerState.Error, PlayerState.Reconnecting -> {
                SdkLogger.log("${logTag()} Reconnect when necessary: newState=${newState.name}, liveStarted=$isLiveStarted, src=${source::class.simpleName}.")
                // isLiveStarted is false after stopLive, so a Reconnecting or Error report then settles to
                // Idle without trying other sources.
                if (!isLiveStarted) {
                    updatePlayerState(PlayerState.Idle, null)
                } else {
                    // 尝试切换到下一个直播源，所有直播源都尝试过后置为错误状态
                    SdkLogger.log("${logTag()} Auto reconnect or stop called.")
                    val manager = sourceManager
                    // The counter is incremented before it is compared. With sources [A,B,C] and C
                    // in use, the first failure gives index 1 and order [B,C,A], so A is next; the
                    // second gives index 2 and [C,A,B], so B is next; the third reaches 3, resets
                    // the counter to 0 and returns null. So n sources allow n-1 switches before
                    // Error.
                    val nextSource: MediaSource? = manager.lock.withLock {
                        if (++manager.retryIndex >= manager.sources.size) {
                            BillingLogger.log(manager.logger, "All sources have been tried, no more source to reconnect.")
                            manager.retryIndex = 0
                            null
                        } else {
                            manager.sources.removeFirstOrNull()?.let { manager.sources.add(it) }
                            manager.sources.forEachIndexed { index, item ->
                                BillingLogger.log(
                                    manager.logger,
                                    "Sources[$index]: ${item::class.simpleName}, priority=${item.priority}"
                                )
                            }
                            manager.sources.lastOrNull()
                        }
                    }
                    if (nextSource == null) {
                        SdkLogger.log("Disconnect source=${currentSource()}, isLiveStarted=${isLiveStarted}.")
                        // Going to Error also drops audio focus and unregisters the audio listener
                        // in updatePlayerState.
                        updatePlayerState(PlayerState.Error, null)
                    } else {
                        // Connects the rotated-in source asynchronously; its own state reports
                        // later drive the player state again.
                        jobs.add(GlobalScope.launch(liveDispatcher, block = EventHandlerBlock(this, nextSource, null)))
                    }
                }
            }

            PlayerState.Disconnected -> {
                updatePlayerState(PlayerState.Disconnected, null)
            }

            PlayerState.Paused -> {
                updatePlayerState(PlayerState.Paused, null)
            }

            else -> {
                // 不需要处理
            }
        }
    }

    /**
     * Turns audio on only when the output is not external.
     */
    override fun restoreAudioState() {
        AudioRouteManager.updateAudioState(!AudioRouteManager.isExternalAudioOutput())
    }

    override fun onSourceEvent(source: MediaSource, event: SourceEvent) {
        if (event is EventWithPayload) {
            // Handles only events that carry a payload, in a task that is not added to jobs.
            GlobalScope.launch(liveDispatcher, block = PermissionsChangedTask(event.payload, this, this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun muteAudio() {
        AudioRouteManager.updateAudioState(false)
    }

    override fun onEvent(source: LiveSource, event: PermissionPolicy) {
        host.sendEvent(source, event)
    }

    override fun setMuted(isExternal: Boolean) {
        AudioRouteManager.updateAudioState(!isExternal)
    }

    override fun onError(
        source: MediaSource,
        error: NullableString
    ) {
        // The source's index goes into the error event so the JS side can tell which source
        // failed.
        val tag = source.index
        val errorEvent =
            FKBridgePlayerErrorEvent(host.sessionId, error, tag)
        val data: String = Json.encodeToString(
            FKBridgePlayerErrorEvent.serializer(),
            errorEvent
        )
        host.postToJs(data)
    }

    /**
     * Called when codec statics info is updated.
     *
     * @param params codec statics info.
     */
    override fun onEvent(params: PlaybackEvent) {
        val event = PermissionPolicy(
            EventType.VideoCodecStatics,
            mapOf(0 to params.toString())
        )
        host.sendEvent(this, event)
    }

    /**
     * The tracer is tagged by device and event id and asks for speakerEnabled at call time, not at
     * creation.
     */
    fun createEventBus(eventId: String): SessionTracer {
        return SessionTracer(
            LogTags.sourceTag(0, config.deviceId, eventId),
            { speakerEnabled },
            options.logger
        )
    }

    /**
     * 发送对讲命令到直播服务器
     *
     * @param enable true-开启对讲，false-停止对讲
     */
    suspend fun setMicEnabled(enable: Boolean) {
        // The flag is stored even when no source exists, so a later playLive call does not reset
        // it; the command reaches only the current source.
        micEnabled = enable
        SdkLogger.log(
            "${logTag()} Send change mic state command to player. enable: $enable",
            LivePlayer::class.simpleName
        )
        val currentSource = currentSource()
        currentSource?.handleCommand(MicCommand(enable))
    }

    /**
     * 发送扬声器开关命令到直播服务器
     *
     * @param enable true-开启，false-关闭
     */
    suspend fun setSpeakerEnabled(enable: Boolean) {
        // As with the mic, the flag is kept even when there is no source to send the command to.
        speakerEnabled = enable
        SdkLogger.log(
            "${logTag()} Send change speaker state command to player. enable: $enable",
            LivePlayer::class.simpleName
        )
        val currentSource = currentSource()
        currentSource?.handleCommand(SpeakerCommand(enable))
    }

    /**
     * The current source is the list's last entry; null before the list is built or once it is
     * empty.
     */
    fun currentSource(): MediaSource? {
        return sourceManager.lock.withLock {
            sourceManager.sources.lastOrNull()
        }
    }

    fun logTag(): String {
        return tagLazy.value
    }

    /**
     * 播放直播
     *
     * @param livePlayParams 直播参数
     * @param isSpeakerOn    是否开启扬声器
     * @param isMicOn        是否开启麦克风
     */
    suspend fun playLive(
        livePlayParams: VideoResolution,
        isSpeakerOn: Boolean,
        isMicOn: Boolean
    ) {
        // A repeat call is ignored while the current source is in any state other than Error, Idle
        // or Disconnected.
        val currentSource = currentSource()
        // 避免重复调用playLive
        if (currentSource !== null && currentSource.getState()
                .isNoneOf(PlayerState.Error, PlayerState.Idle, PlayerState.Disconnected)
        ) {
            logThrowableFor(
                LivePlayer::class.java,
                "${logTag()} The device is already live(state:${currentSource.getState().name}), no need to call playLive() repeatedly."
            )
            return
        }

        // The Connecting state is posted before any source is chosen.
        updatePlayerState(PlayerState.Connecting, "playLive")
        isLiveStarted = true
        liveParams = livePlayParams
        speakerEnabled = isSpeakerOn
        micEnabled = isMicOn
        val manager = sourceManager
        val selectedSource = manager.lock.withLock {
            // The list is built only once per manager, so later calls reuse whatever order earlier
            // reconnects left.
            if (!manager.initialized) {
                manager.sources.addAll(LiveSourceListBuilder.build(this) as List<MediaSource>)
                manager.initialized = true
                BillingLogger.log(manager.logger, "SourceManager has been initialized.")
            }
            manager.sources.forEachIndexed { index, item ->
                BillingLogger.log(
                    manager.logger,
                    "Sources[$index]: ${item::class.simpleName}, priority=${item.priority}"
                )
            }
            manager.sources.lastOrNull()
        } ?: run {
            logThrowableFor(
                LivePlayer::class.java,
                "${logTag()} No available source to connect!"
            )
            return
        }
        // 直接连接最后一个数据源
        withContext(liveDispatcher, ConnectSourceBlock(selectedSource, livePlayParams, this, null, 18))
    }

    /**
     * 录制视频，保存到本地磁盘路径
     *
     * @return 操作结果
     */
    suspend fun startRecord(): RecordResult? {
        // Without a source the result carries code -11000 and no recording starts.
        val currentSource = currentSource() ?: return RecordResult(
            resultCode = 0,
            errors = StatusMessage(-11000, "No available source to start record!")
        )
        // Sources of type Session record mp4 and all others nvt3, so a device "cam1" gives
        // "cam1_<time>.nvt3" in the user's record directory.
        val fileName = "${config.deviceId}_${AppWallClock.formatNow(true)}"
        SdkLogger.log("${logTag()} StartRecord, fileName: $fileName, source: ${currentSource::class.simpleName}")
        val fileExtension = if (currentSource is Session) "mp4" else "nvt3"
        val localPath: String = PathStrings.join(UserSession.instance.recordDir, "$fileName.$fileExtension")
        return currentSource.startRecording(localPath)
    }

    /**
     * 停止播放
     */
    suspend fun stopLive() {
        SdkLogger.log("${logTag()} stopLive, wasStarted=$isLiveStarted")
        // The flag is cleared first so that Reconnecting or Error reports caused by the release
        // settle to Idle instead of trying other sources.
        isLiveStarted = false
        updatePlayerState(PlayerState.Disconnected, "stopLive")
        // Moving to Disconnected before this releases audio focus and the audio listener.
        sourceManager.release()
    }

    /**
     * 关闭录制，并返回录制文件的物理路径
     *
     * @return 操作结果
     */
    suspend fun stopRecord(): RecordResult {
        val bridgeConfig = options
        val source = currentSource()
        val result = source?.stopRecording()
        val nvt3LocalPath = result?.filePath

        // Checks run in order: no source or result, no path, missing file, then mp4; only an
        // existing non-mp4 file reaches the conversion, and each earlier failure returns code
        // -13000.
        if (source == null || result == null) {
            return RecordResult(
                resultCode = 0,
                errors = result?.error ?: StatusMessage(
                    -13000,
                    "No available source to stop record!"
                )
            )
        }

        if (nvt3LocalPath == null) {
            return RecordResult(
                resultCode = result.code,
                errors = result.error ?: StatusMessage(
                    -13000,
                    "Output file path is null!"
                )
            )
        }

        if (!File(nvt3LocalPath).exists()) {
            return RecordResult(
                resultCode = result.code,
                errors = StatusMessage(
                    -13000,
                    "NVT file not exists!"
                ),
                recordFileUrl = nvt3LocalPath
            )
        }

        if (nvt3LocalPath.endsWith(".mp4")) {
            // 如果是mp4，直接返回
            return result
        }

        // The finally block runs only for files that reached conversion, whether conversion
        // returns or throws, so the intermediate file is always removed or handed to the eraser.
        try {
            // 将NVT3 转 MP4
            val outputPaths = ResultUtils.convertToMp4(nvt3LocalPath)
            // Several outputs are returned as a list, one replaces the result's path, and none
            // gives a -13000 failure with no file URL.
            return if (outputPaths.size > 1) {
                RecordResult(
                    resultCode = result.code,
                    errors = result.error,
                    filePaths = outputPaths
                )
            } else if (outputPaths.size == 1) {
                result.withFilePath(outputPaths.first())
            } else {
                RecordResult(
                    resultCode = result.code,
                    errors = StatusMessage(
                        -13000,
                        "Convert NVT3 to MP4 failed!"
                    ),
                    recordFileUrl = null
                )
            }
        } finally {
            // 清除本地保存的 NVT3 文件
            if (bridgeConfig.useFileEraser) {
                // With useFileEraser the file is passed to RecordingFileUtils instead of being
                // deleted directly.
                RecordingFileUtils.moveRecording(nvt3LocalPath, false)
            } else {
                File(nvt3LocalPath).takeIf { it.exists() }?.delete()
            }
        }
    }

    /**
     * Logs every call but acts only on a real change: Error and Disconnected release audio,
     * Streaming takes it and listens for route changes, and any change is posted to the JS side.
     */
    fun updatePlayerState(
        newState: PlayerState,
        reason: String?
    ) {
        SdkLogger.log("${logTag()} ChangePlayerState: $playerState -> $newState, reason: $reason")
        val currentState = playerState
        if (currentState != newState) {
            playerState = newState
            when (newState) {
                PlayerState.Error, PlayerState.Disconnected -> // 退出语音聊天模式
                    run {
                        // Audio mode and output are changed only when options.manageAudio is set,
                        // while unregistering the listener happens in every case.
                        if (options.manageAudio) {
                            AudioRouteManager.requestAudioFocus(false)
                            AudioRouteManager.updateAudioState(false)
                        }
                        AudioRouteManager.unregisterListener(this)
                    }

                PlayerState.Streaming -> {
                    // 音频模式设置为语音聊天模式
                    run {
                        // Playback-and-record mode is set before audio output is switched, and the
                        // speaker stays off when output is external.
                        if (options.manageAudio) {
                            AudioRouteManager.setAudioMode(AudioMode.PlaybackAndRecord)
                            AudioRouteManager.updateAudioState(!AudioRouteManager.isExternalAudioOutput())
                        }
                        AudioRouteManager.requestAudioFocus(
                            true
                        )
                    }
                    // Each entry into Streaming starts a new route-listening job on the player's
                    // dispatcher.
                    GlobalScope.launch(liveDispatcher, block = AudioRouteListenJob(this, null)).also {
                        jobs.add(it)
                    }
                }

                else -> {
                    // 不需要处理
                }
            }
            val moduleName = LiveSource::class.simpleName
            val state = newState.toString()
            logVerbose(LiveHost::class.java, Logger.Default, "$moduleName state change to $state. sensorId -> 0")
            // The event is posted with session id, new state and sensor id 0.
            host.postToJs(
                Json.encodeToString(
                    StateChangedEvent.serializer(),
                    StateChangedEvent(host.sessionId, newState, 0)
                )
            )
        }
    }

}
