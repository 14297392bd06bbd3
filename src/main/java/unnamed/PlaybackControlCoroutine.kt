/*
 * Maps an integer kind to one of eleven suspend playback jobs on a bridge, so each job can be run
 * as a plain two-argument function. The jobs read the bridge's player and current source, its
 * dispatcher or its event channel. The dispatch variants switch to the bridge's dispatcher before
 * running the matching plain variant. The two record variants build a PlayerCommandJob on that
 * dispatcher and encode its PlaybackResponse as JSON text.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * The handlers PlaybackPlayerBridge builds as PlaybackControlCoroutine(bridge, completion, kind): the
 * functions below stand in kind order (0 pauseCoroutine ... 10 refreshControllerCoroutine). The bridge
 * registers kinds 1 (pause), 3 (resume), 5 (screenshot), 6 (startRecord), 8 (stop) and 9 (stopRecord),
 * and launches kind 10 when it ends. It is a plain Function2 (value, continuation), as suspend lambdas
 * are, so Java can both register and launch it; none of these reads the call's arguments.
 */
class PlaybackControlCoroutine(
    private val session: PlaybackPlayerBridge,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {

    /**
     * The block starts on the caller's thread without interception, and the call returns either
     * run's result or the suspended marker; in the suspended case completion receives the result
     * later. A completion that is not a Continuation throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    /**
     * An unknown kind is only rejected when the handler is invoked, not when it is constructed.
     */
    private suspend fun run(): Any? = when (kind) {
        0 -> pauseCoroutine(session)
        1 -> dispatchPauseCoroutine(session)
        2 -> resumeCoroutine(session)
        3 -> dispatchResumeCoroutine(session)
        4 -> queryStatusCoroutine(session)
        5 -> dispatchQueryStatusCoroutine(session)
        6 -> loadPlaybackResponseCoroutine(session)
        7 -> stopCoroutine(session)
        8 -> dispatchStopCoroutine(session)
        9 -> refreshPlaybackResponseCoroutine(session)
        10 -> refreshControllerCoroutine(session)
        else -> throw IllegalArgumentException("PlaybackControlCoroutine: no job of kind $kind")
    }
}

/**
 * Nothing happens when the player has no current source.
 */
suspend fun pauseCoroutine(session: PlaybackPlayerBridge) {
    session.player.getCurrentSource()?.handleCommand(PauseCommand("pause"))
}

suspend fun dispatchPauseCoroutine(session: PlaybackPlayerBridge) {
    withContext(session.dispatcher) {
        pauseCoroutine(session)
    }
}

suspend fun resumeCoroutine(session: PlaybackPlayerBridge) {
    session.player.getCurrentSource()?.handleCommand(ResumeCommand("resume"))
}

suspend fun dispatchResumeCoroutine(session: PlaybackPlayerBridge) {
    withContext(session.dispatcher) {
        resumeCoroutine(session)
    }
}

/**
 * Returns null when there is no current source, otherwise the source's snapshot.
 */
suspend fun queryStatusCoroutine(session: PlaybackPlayerBridge) =
    session.player.getCurrentSource()?.takeSnapshot()

suspend fun dispatchQueryStatusCoroutine(session: PlaybackPlayerBridge) =
    withContext(session.dispatcher) {
        queryStatusCoroutine(session)
    }

/**
 * Only startRecord runs on the dispatcher; the JSON encoding runs in the caller's context.
 */
suspend fun loadPlaybackResponseCoroutine(session: PlaybackPlayerBridge): String {
    val response = withContext(session.dispatcher) {
        with(PlayerCommandJob(null, session)) { startRecord() }
    }
    return Json.Default.encodeToString(PlaybackResponse.serializer(), response)
}

suspend fun stopCoroutine(session: PlaybackPlayerBridge) {
    session.player.getCurrentSource()?.handleCommand(StopCommand("stop"))
}

/**
 * The explicit null return gives the caller a null result instead of Unit.
 */
suspend fun dispatchStopCoroutine(session: PlaybackPlayerBridge): Any? {
    withContext(session.dispatcher) {
        stopCoroutine(session)
    }
    return null
}

suspend fun refreshPlaybackResponseCoroutine(session: PlaybackPlayerBridge): String {
    val response = withContext(session.dispatcher) {
        with(PlayerCommandJob(null, session)) { stopRecord() }
    }
    return Json.Default.encodeToString(PlaybackResponse.serializer(), response)
}

/**
 * Returns once awaitEvent returns, and drops whatever it yields.
 */
suspend fun refreshControllerCoroutine(session: PlaybackPlayerBridge) {
    session.eventChannel.awaitEvent()
}
