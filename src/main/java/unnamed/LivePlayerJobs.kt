package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/*
 * The live player's method jobs that LiveStreamCoroutine (the per-player method handler) runs on the
 * bridge's executor through CoroutineLauncher: each is a plain Function2 (scope, continuation), as
 * suspend lambdas are, and runs its body with the scope it is given.
 */

/**
 * startLive (kind 1) and restartLive (kind 0): LiveStartJob.kt's bodies, at the resolution, with the
 * local speaker and microphone flags, for the sensors named (all when none).
 */
class MilestoneEndRequest(
    private val host: LiveHost,
    private val resolution: VideoResolution,
    private val localSpeaker: Boolean,
    private val localMicrophone: Boolean,
    private val sensorIds: Set<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run(scope as CoroutineScope) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(scope: CoroutineScope) {
        val bridge = host as LivePlayerBridge
        val sensors = sensorIds as Set<SensorId>?
        if (kind == 0) {
            bridge.restartLive(scope, resolution, localSpeaker, localMicrophone, sensors)
        } else {
            bridge.startLive(scope, resolution, localSpeaker, localMicrophone, sensors)
        }
    }
}

/**
 * enableMic: LiveAudioSwitch's enableMic body with the player's RTC settings (a LivePlayer's options,
 * a LiveSessionController's settings), where the microphone flag is kept.
 */
class PublicUserLocationsResponseCoroutine(
    private val host: LiveHost,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run(scope) }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun run(scope: Any?): Any? {
        val settings = when (val renderer = host.renderer) {
            is LivePlayer -> renderer.options
            is LiveSessionController -> renderer.scope
            else -> null
        }
        return LiveAudioSwitch(3, host, enabled, settings).run(scope)
    }
}

/**
 * enableSpeaker (kind 4): LiveAudioSwitch's enableSpeaker body, for the sensor given (0 when none).
 */
class ProductRequest(
    private val host: LiveHost,
    private val enabled: Boolean,
    private val sensor: Int?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { LiveAudioSwitch(kind, sensor, enabled, host).run(scope) })
            .startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)
}

/**
 * changeResolution: LiveResolutionTask's body (the resolution sent to the player's sources).
 */
class CityRequest(
    private val host: LiveHost,
    private val resolution: VideoResolution,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        LiveResolutionTask(host, resolution, null, kind).invoke(scope, completion)
}

/**
 * The live player's record and stop jobs (SensorRecordCoroutine.kt's bodies), by kind: 1 startRecord
 * and 3 stopRecord (each answering the recordings' results), 2 stop (stopLive). The sensors named
 * (all when none) are the ones acted on.
 */
class SensorRecordCoroutine(
    private val host: LiveHost,
    private val sensorIds: Set<*>?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    @Suppress("UNCHECKED_CAST")
    private suspend fun run(): Any? {
        val bridge = host as LivePlayerBridge
        val sensors = sensorIds as Set<SensorId>?
        return when (kind) {
            1 -> bridge.startRecordSensors(sensors)
            2 -> bridge.stopLiveSensors(sensors)
            else -> bridge.stopRecordSensors(sensors)
        }
    }
}

/**
 * LivePlayer's connect job (playLive): connects the source chosen for live play with the live params
 * (CommandPayload, as reconnectSource does). The play command follows when the source reports
 * Connected (EventHandlerBlock).
 */
class ConnectSourceBlock(
    private val source: MediaSource,
    private val params: VideoResolution,
    @Suppress("UNUSED_PARAMETER") player: LivePlayer,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        source.connect(DevicePlayChannelCallType.Play, CommandPayload(params))
    }
}

/**
 * LivePlayer's source jobs, whose bodies are ReconnectSourceCoroutine.kt's. Built (source, player)
 * when a source reports Connected: switchSourceStream sends it the play command with the player's
 * live params and its speaker and microphone flags. Built (player, source) when the player moves on
 * to the next source after a reconnect: reconnectSource connects that source.
 */
class EventHandlerBlock private constructor(
    private val source: MediaSource,
    private val player: LivePlayer,
    private val connected: Boolean,
) : suspend (CoroutineScope) -> Unit {
    constructor(source: MediaSource, player: LivePlayer, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(source, player, true)

    constructor(player: LivePlayer, source: MediaSource, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
        this(source, player, false)

    override suspend fun invoke(scope: CoroutineScope) {
        if (connected) {
            scope.switchSourceStream(player, source)
        } else {
            scope.reconnectSource(player, source)
        }
    }
}


/**
 * enableAudioOutput of a live player (AudioOutputEnableTask runs it on the bridge's dispatcher):
 * plays the live audio through the loudspeaker when enabled, and turns the loudspeaker off (to a
 * Bluetooth SCO headset when one is present) when not, as AudioRouteManager.updateAudioState does.
 */
class AudioOutputTask(
    private val options: RtcSettings?,
    private val enabled: Boolean,
    private val host: LiveHost,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        SdkLogger.log("${host.tag} enableAudioOutput: enable=$enabled, manageAudio=${options?.manageAudio}")
        AudioRouteManager.updateAudioState(enabled)
        return Unit
    }
}

/**
 * LivePlayer's (and RingCallPlayer's) job when its source starts streaming: registers the player with
 * AudioRouteManager, so headset and proximity changes reach its PauseHandler methods (restoreAudioState,
 * muteAudio, setMuted) while it plays; moving to Error or Disconnected unregisters it.
 */
class AudioRouteListenJob(
    private val player: PauseHandler,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AudioRouteManager.registerListener(player)
    }
}
