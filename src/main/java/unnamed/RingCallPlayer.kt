/*
 * RingCallPlayer links a RingCallMediaSource to a PlayerBase session. Source callbacks arrive
 * through the listener interfaces, and state, errors, speed and codec details go out as JSON
 * events or published messages. setState keeps the shared state, sends an event only on a real
 * change, and switches audio routing under AudioRouteManager.lock as streaming starts or ends.
 * Jobs launched on streaming run on the player's own named executor and stay in jobs until Error
 * or Disconnected cancels them. Recordings are written as .nvt3 files, and stopAndFinalize turns
 * them into .mp4.
 */
package unnamed

import unnamed.PlayerMessageType as EventType
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.CoroutineScope
import java.io.File
import java.io.FileOutputStream
import java.util.LinkedHashSet
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock
import kotlinx.serialization.json.Json
import kotlinx.coroutines.sync.Mutex

class RingCallPlayer(
    renderer: TextureVideoRenderer,
    val device: DeviceInfo,
    val playerBase: PlayerBase,
    rtcSettings: RtcSettings
) : BaseSessionController(), ConnectionListener, PauseHandler, PlaybackListener {
    
    /**
     * This is the last state sent to the session; setState compares against it so that a repeated
     * state sends nothing.
     */
    private var state: PlayerState = PlayerState.Idle
    val engine: RingCallMediaSource
    val dispatcher: ExecutorDispatcher
    /**
     * Holds the audio-route listener jobs started on each entry into Streaming; they are cancelled
     * and cleared only on Error or Disconnected.
     */
    val jobs: LinkedHashSet<Job>
    val lazyValue: Lazy<Any?>

    init {
        ReentrantLock()
        Mutex()
        val sessionName = LogTags.sourceTag(0, device.deviceId, "RingCall")
        val config = rtcSettings.config
        // The session's audio flag, as LivePlayer ({ speakerEnabled }) and PlaybackController ({ autoPlay })
        // give theirs: a ring call always plays its audio (setState turns the speaker on whenever it
        // streams, unless an external output is active), so it is always on.
        val sessionCallback = { true }
        val session = SessionTracer(sessionName, sessionCallback, config)
        
        // The source's listener is set to this player, so its callbacks land in the overrides
        // below.
        engine = RingCallMediaSource(
            device,
            renderer,
            rtcSettings,
            this,
            session
        ).let { player ->
            player.listener = this
            player
        }
        
        // Runs the coroutines launched by setState and onSourceEvent.
        dispatcher = ThrowableUtils2.newNamedScheduledExecutor(5, "vantic.player.ringcall")
        jobs = LinkedHashSet()
        // The player's log tag, built on first use like its siblings' tag lazies (nothing reads it).
        lazyValue = lazy { "${RingCallPlayer::class.java.simpleName}[${device.deviceId}]" }
        
        renderer.setRendererCallback(ChangeListener(playerBase, 0))
    }

    override fun onStateChanged(info: FrameInfo) {
        playerBase.publish(this, PermissionPolicy(EventType.CodecInfoUpdated, mapOf(0 to info.toString())))
    }

    override fun onEvent(stats: PlaybackEvent) {
        playerBase.publish(this, PermissionPolicy(EventType.VideoCodecStatics, mapOf(0 to stats.toString())))
    }

    /**
     * Starts the call's player (RingCallSession.start, when allocPlayer made the session): the session's
     * event stream hears the player's state from the start (the source's, Idle until a channel of the
     * call connects); every later change reaches it through setState.
     */
    fun start() {
        state = engine.getState()
        playerBase.send(Json.Default.encodeToString(StateChangedEvent.serializer(),
            StateChangedEvent(playerBase.sessionId, state, 0)))
    }

    suspend fun startRecording(): Any? {
        val deviceId = device.deviceId
        val lock = AppWallClock.lock
        // The file name is the device id, an underscore and an AppWallClock timestamp; .nvt3 is
        // added and the file is placed in the session's record directory.
        val fileName = deviceId + "_" + AppWallClock.timestamp(true)
        val recordSettings = SdkConfiguration.current
        val filePath = PathStrings.join(UserSession.defaultConfiguration.recordDir, fileName + ".nvt3")
        return engine.startRecording(filePath)
    }

    fun setState(state: PlayerState) {
        if (this.state != state) {
            this.state = state
            
            when (state) {
                PlayerState.Streaming -> {
                    // Streaming sets the audio mode, takes audio focus and turns audio on only
                    // when no external output is active, then starts an AudioRouteListenJob on the
                    // dispatcher.
                    AudioRouteManager.lock.withLock {
                        AudioRouteManager.setAudioMode(AudioMode.PlaybackAndRecord)
                        AudioRouteManager.requestAudioFocus(true)
                        AudioRouteManager.updateAudioState(!AudioRouteManager.isExternalAudioOutput())
                    }
                    
                    val task = AudioRouteListenJob(this, null)
                    val job = GlobalScope.launch(dispatcher, block = task as suspend CoroutineScope.() -> Unit)
                    jobs.add(job)
                }
                PlayerState.Error, PlayerState.Disconnected -> {
                    // Error and Disconnected release focus, turn audio off, unregister this player
                    // from the route manager and cancel every job that Streaming started.
                    AudioRouteManager.lock.withLock {
                        AudioRouteManager.requestAudioFocus(false)
                        AudioRouteManager.updateAudioState(false)
                        AudioRouteManager.unregisterListener(this@RingCallPlayer)
                    }
                    jobs.forEach { it.cancel() }
                    jobs.clear()
                }
                else -> {}
            }
            
            // Logging and the event happen for every real change, including states with no audio
            // work such as Paused.
            logVerbose(PlayerBase::class.java, Logger.Default,
                "${BaseController::class.simpleName} state change to $state")
            playerBase.send(Json.Default.encodeToString(StateChangedEvent.serializer(), 
                StateChangedEvent(playerBase.sessionId, state, 0)))
        }
    }

    suspend fun stopAndFinalize(): PlaybackResponse {
        val playbackResponse = engine.stopRecording()
        
        val outputFile = playbackResponse.filePath
        // A null path keeps the source's own error when it has one, and otherwise reports code
        // -13000.
        if (outputFile == null) {
            return PlaybackResponse(playbackResponse.status, playbackResponse.error
                ?: StatusMessage(-13000, "Output file path is null!"))
        }

        val file = File(outputFile)
        // An .mp4 path is returned untouched. Any other existing file is converted to the same
        // path with .nvt3 replaced by .mp4, and the response is rewritten to that path. For
        // example, /rec/a.nvt3 becomes /rec/a.mp4.
        return when {
            !file.exists() -> PlaybackResponse(playbackResponse.status,
                StatusMessage(-13000, "NVT file not exists!"), outputFile)
            outputFile.endsWith(".mp4", false) -> playbackResponse
            else -> {
                val mp4File = outputFile.replace(".nvt3", ".mp4", false)
                // The conversion runs first, so the .nvt3 is deleted only after convertNvt3ToMp4
                // returns without throwing.
                Mp4Converter.convertNvt3ToMp4(FileOutputStream(mp4File, false), listOf(outputFile))
                val nvt3File = File(outputFile)
                if (nvt3File.exists()) nvt3File.delete()
                playbackResponse.withFilePath(mp4File)
            }
        }
    }

    override fun restoreAudioState() {
        AudioRouteManager.lock.withLock {
            // Turns audio back on unless an external output is active, the same rule Streaming
            // uses in setState.
            AudioRouteManager.updateAudioState(!AudioRouteManager.isExternalAudioOutput())
        }
    }

    override fun onSourceEvent(player: MediaSource, onRingStartEvent: SourceEvent) {
        // Only events that carry a payload do anything. Their task is not added to jobs, so Error
        // and Disconnected do not cancel it.
        if (onRingStartEvent is EventWithPayload) {
            val request = onRingStartEvent.payload
            GlobalScope.launch(dispatcher, block = PermissionsChangedTask(request, this, this, null) as suspend CoroutineScope.() -> Unit)
        }
    }

    override fun muteAudio() {
        AudioRouteManager.lock.withLock {
            AudioRouteManager.updateAudioState(false)
        }
    }

    override fun sendMessage(source: BaseController, event: PermissionPolicy) {
        playerBase.publish(source, event)
    }

    override fun setMuted(muted: Boolean) {
        AudioRouteManager.lock.withLock {
            // Unlike restoreAudioState, this ignores external outputs: muted true turns audio off,
            // and false turns it on.
            AudioRouteManager.updateAudioState(!muted)
        }
    }

    override fun onError(player: MediaSource, error: NullableString) {
        LogcatHelper.print(LogcatHelper.DEFAULT, "onPlayerError: ${error.message}",
            tagOf(RingCallPlayer::class.java).simpleName(), 2)
        // The error event carries the source's priority as its status code.
        val statusCode = player.priority
        playerBase.send(Json.Default.encodeToString(FKBridgePlayerErrorEvent.serializer(),
            FKBridgePlayerErrorEvent(playerBase.sessionId, error, statusCode)))
    }

    override fun onSpeedUpdated(player: MediaSource, position: Long) {
        // The position is sent both as the event value and under key 0.
        val update = NetworkSpeedEvent(position, mapOf(0 to position))
        playerBase.send(Json.Default.encodeToString(NetworkSpeedEnvelope.serializer(),
            NetworkSpeedEnvelope(playerBase.sessionId, update)))
    }

    override fun onStateChanged(player: MediaSource, oldState: PlayerState, newState: PlayerState) {
        // Seven states are forwarded to setState, which drops repeats; any other new state is
        // ignored.
        when (newState) {
            PlayerState.Connecting -> setState(PlayerState.Connecting)
            PlayerState.Connected -> setState(PlayerState.Connected)
            PlayerState.Streaming -> setState(PlayerState.Streaming)
            PlayerState.Buffering -> setState(PlayerState.Buffering)
            PlayerState.Error -> setState(PlayerState.Error)
            PlayerState.Disconnected -> setState(PlayerState.Disconnected)
            PlayerState.Paused -> setState(PlayerState.Paused)
            else -> {}
        }
    }
}
