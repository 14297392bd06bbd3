/*
 * Coordinates replay from one device: connect builds a priority-sorted list of media sources once,
 * from the source type, device abilities and settings, then connects the first. When a source
 * reports Error or Reconnecting, the next source in the list is connected, and the controller
 * reports Error only after the last one fails. Source callbacks become JSON messages or events on
 * messageSender, and audio focus and routing follow autoPlay and the manageAudio option.
 * startPosition carries a seek from connect until a source reaches Connected, and currentSource is
 * read and replaced under lock. Recording starts and stops on the current source, and stopped
 * .nvt3 files are converted to MP4.
 */
package unnamed

import unnamed.PlayerMessageType as EventType
import java.io.File
import java.io.FileOutputStream
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.newFixedThreadPoolContext
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.serialization.json.Json
import unnamed.DevicePlayChannelCallType as CallType

internal class PlaybackController(
    private val context: TextureVideoRenderer,
    private val config: DeviceInfo,
    private val messageSender: PlaybackPlayerBridge,
    private val sourceType: PlaybackSourceType,
    private val options: RtcSettings
) : BaseSessionController(),
    ConnectionListener,
    PauseHandler,
    PlaybackListener {
    private val logTag: String by lazy { "Playback[${config.deviceId}]" }
    /**
     * Holds the last state passed to setState, which connect reads to decide between seeking and a
     * fresh connection.
     */
    private var state = PlayerState.Idle
    private var currentSource: MediaSource? = null
    private val sources = mutableListOf<MediaSource>()
    private val lock = ReentrantLock()
    /**
     * Set by connect, used to seek once a source reaches Connected, and cleared on the dispatcher
     * after Streaming begins.
     */
    private var startPosition: Long? = null
    var autoPlay: Boolean = false
    /**
     * Keyed by command response id; onSourceEvent looks the id up and invokes the matching
     * callback.
     */
    val commandCallbacks = mutableMapOf<String, (CommandResponse) -> Unit>()
    /**
     * Pool of five threads on which the seek, cleanup and fallback jobs launched from
     * onStateChanged run.
     */
    val dispatcher = newFixedThreadPoolContext(5, "netvue.player.playback")
    /**
     * Each job launched from onStateChanged is added here; nothing in this class reads or cancels
     * the set.
     */
    private val pendingJobs = mutableSetOf<Job>()
    private val stateFlow = Mutex()

    init {
        context.setRendererCallback(ChangeListener(messageSender, 0))
    }

    val tag: String
        get() = logTag

    /**
     * The autoPlay lambda is read each time it is called, so a later change made by connect is
     * seen by tracers already created.
     */
    private fun createSource(id: String): SessionTracer {
        return SessionTracer(
            LogTags.sourceTag(0, config.deviceId, id),
            { autoPlay },
            options.requestParams
        )
    }

    /**
     * A repeated state is dropped, except Streaming, which is posted every time it arrives.
     * Otherwise a StateChangedEvent is posted before the field is updated.
     */
    private fun setState(wv: PlayerState) {
        if (wv != PlayerState.Streaming && wv == state) {
            return
        }
        logVerbose(
            PlaybackPlayerBridge::class.java,
            Logger.Default,
            "${BaseController::class.simpleName} state change to $wv"
        )
        messageSender.postMessage(
            Json.encodeToString(
                StateChangedEvent.serializer(),
                StateChangedEvent(messageSender.sessionId, wv, 0)
            )
        )
        state = wv
    }

    override fun onStateChanged(i: FrameInfo) {
        messageSender.sendEvent(this, PermissionPolicy(EventType.CodecInfoUpdated, mapOf(0 to i.toString())))
    }

    /**
     * Maps a source's state onto the controller's state, adding audio handling, the pending seek
     * and the fallback to another source where needed.
     */
    override fun onStateChanged(source: MediaSource, previous: PlayerState, current: PlayerState) {
        logVerbose(
            PlaybackController::class.java,
            Logger.Default,
            "$tag State change: ${previous.name} -> ${current.name}"
        )
        when (current) {
            PlayerState.Idle -> setState(PlayerState.Idle)
            PlayerState.Streaming -> {
                setState(PlayerState.Streaming)
                configureAudioFocus(autoPlay)
                // Clears the seek position so that a later Connected from the same or a fallback
                // source does not seek again.
                pendingJobs += GlobalScope.launch(dispatcher) {
                    startPosition = null
                }
            }
            PlayerState.Connected -> {
                setState(PlayerState.Connected)
                // The position is captured now, so clearing startPosition afterwards does not
                // change a seek already launched.
                startPosition?.let { position ->
                    pendingJobs += GlobalScope.launch(dispatcher) {
                        getCurrentSource()?.handleCommand(ReplaySeekRequest(position))
                    }
                }
            }

            PlayerState.Connecting -> setState(PlayerState.Connecting)
            PlayerState.Buffering -> setState(PlayerState.Buffering)
            // Releases audio in the same way as Disconnected, then tries the next source instead
            // of surfacing the failure at once.
            PlayerState.Error, PlayerState.Reconnecting -> {
                if (options.manageAudio) {
                    AudioRouteManager.requestAudioFocus(false)
                    AudioRouteManager.updateAudioState(false)
                }
                AudioRouteManager.unregisterListener(this)
                // Fall back to the next source in the list, if any
                val sourceIndex = sources.indexOf(source) + 1
                if (sourceIndex < sources.size) {
                    pendingJobs += GlobalScope.launch(this@PlaybackController.dispatcher) {
                        val next = lock.withLock {
                            // currentSource is switched under lock before connecting, so
                            // getCurrentSource already returns the new source while it connects.
                            sources[sourceIndex].also { currentSource = it }
                        }
                        next.connect(CallType.Replay, ConnectMode.Play)
                    }
                } else {
                    setState(PlayerState.Error)
                }
            }

            PlayerState.Disconnecting -> setState(PlayerState.Disconnecting)
            PlayerState.Disconnected -> {
                setState(PlayerState.Disconnected)
                if (options.manageAudio) {
                    AudioRouteManager.requestAudioFocus(false)
                    AudioRouteManager.updateAudioState(false)
                }
                AudioRouteManager.unregisterListener(this)
            }

            PlayerState.Paused -> setState(PlayerState.Paused)
        }
    }

    override fun restoreAudioState() {
        // The loudspeaker plays only when autoPlay was requested and no headset or Bluetooth output is present.
        AudioRouteManager.updateAudioState(autoPlay && !AudioRouteManager.isExternalAudioOutput())
    }

    override fun muteAudio() {
        AudioRouteManager.updateAudioState(false)
    }

    /**
     * Sound plays only when autoPlay is on and the caller has not muted.
     */
    override fun setMuted(z: Boolean) {
        AudioRouteManager.updateAudioState(autoPlay && !z)
    }

    override fun onEvent(streamEvent: PlaybackEvent) {
        messageSender.sendEvent(
            this,
            PermissionPolicy(EventType.VideoCodecStatics, mapOf(0 to streamEvent.toString()))
        )
    }

    /**
     * The source's priority is sent as the error's source code, telling the receiver which source
     * in the ordered list failed.
     */
    override fun onError(source: MediaSource, streamInfo: NullableString) {
        val sourceCode = source.priority
        messageSender.postMessage(
            Json.encodeToString(
                FKBridgePlayerErrorEvent.serializer(),
                FKBridgePlayerErrorEvent(messageSender.sessionId, streamInfo, sourceCode)
            )
        )
    }

    override fun onSpeedUpdated(source: MediaSource, speed: Long) {
        // Integer division truncates, so 1500 B/s logs as 1 KB/s, while the event carries the raw
        // byte value.
        Logger.d("$tag Network Speed: ${speed / 1024} KB/s")
        val event = NetworkSpeedEvent(speed, mapOf(0 to speed))
        messageSender.postMessage(
            Json.encodeToString(
                NetworkSpeedEnvelope.serializer(),
                NetworkSpeedEnvelope(messageSender.sessionId, event)
            )
        )
    }

    override fun onSourceEvent(source: MediaSource, event: SourceEvent) {
        // Only CommandResponse events are handled; any other source event returns here without
        // effect.
        val response = event as? CommandResponse ?: return
        logVerbose(
            PlaybackController::class.java,
            Logger.Default,
            "$tag Received command response. id: ${response.id} type: ${response::class.simpleName}"
        )
        // A response whose id has no registered callback is dropped.
        commandCallbacks[response.id]?.invoke(response)
    }

    override fun sendMessage(ht: BaseController, rt: PermissionPolicy) {
        messageSender.sendEvent(ht, rt)
    }

    /**
     * Reattaches this controller as listener on each call, so whoever obtains the source also
     * keeps callbacks routed here.
     */
    fun getCurrentSource(): MediaSource? {
        this.lock.withLock {
            return currentSource?.also { it.setListener(this) }
        }
    }

    suspend fun connect(position: Long, autoPlay: Boolean) {
        // While buffering, connected, streaming or paused, a new position only seeks the current
        // source. autoPlay and the source list are left unchanged.
        if (state.isOneOf(PlayerState.Buffering, PlayerState.Connected, PlayerState.Streaming, PlayerState.Paused)) {
            this.getCurrentSource()?.handleCommand(ReplaySeekRequest(position))
            return
        }
        // Outside those states, the call starts a fresh connection: it posts Connecting and stores
        // the position and autoPlay for later use.
        setState(PlayerState.Connecting)
        startPosition = position
        this.autoPlay = autoPlay
        // The list is built only when empty; later calls reuse it and restart from its first
        // entry.
        if (sources.isEmpty()) {
            val type = this.sourceType
            val createdSources: MutableList<MediaSource> = try {
                // Sources are added in a fixed order and then sorted by ascending priority, so the
                // lowest priority value connects first.
                val sortedSources = buildList<MediaSource> {
                    val batteryLevel = config.ability?.battery
                    val platform = config.platform
                    Logger.Default.debugMessage(
                        "$tag platform:${platform.name}, battery:$batteryLevel, source:${type.name}"
                    )

                    when (type) {
                        PlaybackSourceType.CVR -> {
                            createSource("CVRPlayback")
                            add(ReplayMediaSource(context, config, options, this@PlaybackController))
                        }

                        PlaybackSourceType.PLAYBACK -> {
                            // A4x devices get a single WebRTC source. runBlocking on
                            // Dispatchers.IO blocks the calling thread until the channel is
                            // fetched.
                            if (platform == DeviceGeneration.A4x) {
                                val network = ErrorReporter.getSerialNumber(config.deviceId)
                                val channel: Int = runBlocking(Dispatchers.IO) { config.fetchChannel() }
                                add(
                                    A4xWebRtcPlayerSource(
                                        network,
                                        channel,
                                        context,
                                        null,
                                        null,
                                        config.findDeviceId,
                                        createSource("A4xWebRtcPlayback")
                                    )
                                )
                            } else {
                                val productCode = config.productCode
                                val deviceType = config.ability?.hasDualCameras
                                val isLegacyDevice = config.ability?.supportRtc
                                val isSignalingServerDevice = config.ability?.supportRtsa
                                // supportRtc must be exactly true, so null counts as unsupported,
                                // and the settings must also allow RTC for this product code and
                                // camera type.
                                val isSingleLens =
                                    isLegacyDevice == true && options.supportsRtc(productCode, deviceType)
                                // Relay and P2P count as disabled only when explicitly false; null
                                // leaves them enabled.
                                val relayDisabled = options.relay == false
                                val p2pDisabled = options.p2p == false
                                Logger.Default.debugMessage(
                                    "$tag supportRtc:$isLegacyDevice, supportRtsa:$isSignalingServerDevice, enableRtc:${options.enableRtc}, productCode:$productCode, dual:$deviceType, forSingleLens:${options.forSingleLens}, agoraProductCodes:${options.agoraProductCodes}, relay:${!relayDisabled}, p2p:${!p2pDisabled}"
                                )

                                if (isSingleLens && (FeatureFlags.rtcEnabled || FeatureFlags.rtsaEnabled || FeatureFlags.rtmEnabled)) {
                                    add(Session(config, context, 0, options, createSource("AgoraRtc")))
                                }

                                // Netvue5thGen devices get neither a P2P nor a relay source here.
                                if (config.platform != DeviceGeneration.Netvue5thGen) {
                                    // P2P is skipped only when the battery ability is true; a null
                                    // ability still allows it.
                                    if (batteryLevel != true && !p2pDisabled) {
                                        add(
                                            P2pMediaSource(
                                                config,
                                                context,
                                                options,
                                                this@PlaybackController,
                                                createSource("P2PPlayback")
                                            )
                                        )
                                    }

                                    if (!relayDisabled) {
                                        add(
                                            NetvueRelayConnection(
                                                config,
                                                context,
                                                0,
                                                options,
                                                this@PlaybackController,
                                                createSource("NVRelayPlayback")
                                            )
                                        )
                                    }
                                }
                            }
                        }

                        else -> throw CloudException(12)
                    }
                }.sortedWith(compareBy { it.priority })
                sortedSources.forEach { source ->
                    source.setListener(this)
                }
                ArrayList(sortedSources)
            } catch (exception: Exception) {
                Logger.e(
                    "$tag Build source list failed: ${exception.message}",
                    null,
                    PlaybackController::class.simpleName
                )
                ArrayList<MediaSource>()
            }
            sources.addAll(createdSources)
        }
        // The first source becomes current under lock, matching how getCurrentSource and the
        // fallback path read and write it.
        val source = this.lock.withLock {
            val source = sources.firstOrNull()
            currentSource = source
            source
        }
        if (source == null) {
            Logger.w("$tag No available media source to connect.")
            return
        }
        source.connect(CallType.Replay, ConnectMode.Play)
    }

    /**
     * Does nothing unless manageAudio is set. Enabling switches to playback mode, requests focus
     * and plays aloud unless a headset or Bluetooth output is present, while disabling mutes first
     * and then releases focus.
     */
    fun configureAudioFocus(z: Boolean) {
        if (!options.manageAudio) {
            return
        }
        if (z) {
            AudioRouteManager.setAudioMode(AudioMode.Playback)
            AudioRouteManager.requestAudioFocus(true)
            AudioRouteManager.updateAudioState(!AudioRouteManager.isExternalAudioOutput())
        } else {
            AudioRouteManager.updateAudioState(false)
            AudioRouteManager.requestAudioFocus(false)
        }
    }

    suspend fun startRecord(): PlaybackResponse {
        var res: PlaybackResponse
        val source: MediaSource? = getCurrentSource()
        // Without a current source, the call returns resultCode 0 with error -11000 and does not
        // attempt recording.
        if (source == null) {
            res = PlaybackResponse(
                resultCode = 0,
                errors = StatusMessage(
                    -11000,
                    "No available source to start record."
                )
            )
            return res;
        }
        // The file name is the device id joined to the current timestamp, with an .nvt3 extension,
        // inside the record directory.
        val streamTimeSuffix = "${config.deviceId}_${AppWallClock.timestamp(true)}"
        val withExtension =
            PathStrings.join(UserSession.defaultConfiguration.recordDir, "$streamTimeSuffix.nvt3")
        return source.startRecording(withExtension);
    }

    /**
     * Stops recording on the current source and maps each failure to a response with error -13000
     * unless the source supplied its own error. An .nvt3 output is converted to MP4 and the
     * original is deleted.
     */
    suspend fun stopRecord(): PlaybackResponse {
        val source = this.getCurrentSource()
        val sourceTag = source?.let { it::class.simpleName } ?: "null"
        logVerbose(
            PlaybackController::class.java,
            Logger.Default,
            "$tag StopRecord requested. source: $sourceTag"
        )
        val result = source?.stopRecording()
        val rawPath = result?.filePath
        logVerbose(
            PlaybackController::class.java,
            Logger.Default,
            "$tag StopRecord source returned. filePath: $rawPath, error: ${result?.error}"
        )
        // A missing source and a null result share this branch; the source's own error is
        // preferred over the generic message.
        if (source == null || result == null) {
            Logger.e(
                "$tag StopRecord failed because source or result is null. source: ${source?.let { it::class.simpleName } ?: "null"}, error: ${result?.error}",
                null,
                PlaybackController::class.simpleName
            )
            return PlaybackResponse(
                resultCode = 0,
                errors = result?.error ?: StatusMessage(
                    -13000,
                    "No available source to stop record!"
                )
            )
        } else if (rawPath == null) {
            Logger.e(
                "$tag StopRecord returned null output file path. error: ${result.error}",
                null,
                PlaybackController::class.simpleName
            )
            return PlaybackResponse(
                resultCode = result.status,
                errors = result.error ?: StatusMessage(
                    -13000,
                    "Output file path is null!"
                )
            )
        } else {
            val outputFile = File(rawPath)
            if (!outputFile.exists()) {
                logWarn(
                    PlaybackController::class.java,
                    "$tag StopRecord output file not exists. filePath: $rawPath"
                )
                // A missing file still returns the reported path, so the caller can see which file
                // was expected.
                return PlaybackResponse(
                    resultCode = result.status,
                    errors = StatusMessage(
                        -13000,
                        "NVT file not exists!"
                    ),
                    recordFileUrl = rawPath
                )
            }

            // The check is case-sensitive, so a path ending in ".MP4" goes on to conversion.
            if (rawPath.endsWith(".mp4", ignoreCase = false)) {
                logVerbose(
                    PlaybackController::class.java,
                    Logger.Default,
                    "$tag StopRecord output is already mp4. filePath: $rawPath"
                )
                return result
            }

            // Replaces every ".nvt3" occurrence in the path, so "/rec/cam_1.nvt3" becomes
            // "/rec/cam_1.mp4".
            val targetFilePath = rawPath.replace(
                oldValue = ".nvt3",
                newValue = ".mp4",
                ignoreCase = false
            )
            logVerbose(
                PlaybackController::class.java,
                Logger.Default,
                "$tag StopRecord converting file to mp4. input: $rawPath, output: $targetFilePath"
            )
            try {
                // The output stream is opened with append false, so an existing file at the target
                // path is truncated.
                Mp4Converter.convertNvt3ToMp4(
                    FileOutputStream(targetFilePath, false),
                    listOf(rawPath)
                )
                val inputFile = File(rawPath)
                var deletedSource = true
                // A failed delete is only logged; the call still returns the converted path as a
                // success.
                if (inputFile.exists() && !inputFile.delete()) {
                    deletedSource = false
                }
                Logger.Default.debugMessage(
                    "$tag StopRecord convert finished. output: $targetFilePath, deleteSource: $deletedSource",
                    PlaybackController::class.simpleName
                )
                return result.withFilePath(targetFilePath)
            } catch (error: Exception) {
                logWarn(
                    PlaybackController::class.java,
                    "$tag StopRecord convert failed. input: $rawPath, output: $targetFilePath, error: ${error.message}"
                )
                // The exception reaches the caller instead of being turned into a response, and
                // the .nvt3 input is left on disk.
                throw error
            }
        }
    }
}
