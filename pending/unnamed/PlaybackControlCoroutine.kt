package unnamed

import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * If no source is current, the pause is skipped without error.
 */
suspend fun pauseCoroutine(session: PlaybackPlayerBridge) {
    session.bridgeHandler.getCurrentSource()?.handleCommand(PauseCommand("pause"))
}

/**
 * Runs the pause on the session's dispatcher, suspending the caller until it is sent.
 */
suspend fun dispatchPauseCoroutine(session: PlaybackPlayerBridge) {
    withContext(session.dispatcher) {
        pauseCoroutine(session)
    }
}

suspend fun resumeCoroutine(session: PlaybackPlayerBridge) {
    session.bridgeHandler.getCurrentSource()?.handleCommand(ResumeCommand("resume"))
}

suspend fun dispatchResumeCoroutine(session: PlaybackPlayerBridge) {
    withContext(session.dispatcher) {
        resumeCoroutine(session)
    }
}

/**
 * Null when no source is current.
 */
suspend fun queryStatusCoroutine(session: PlaybackPlayerBridge) =
    session.bridgeHandler.getCurrentSource()?.takeSnapshot()

suspend fun dispatchQueryStatusCoroutine(session: PlaybackPlayerBridge) =
    withContext(session.dispatcher) {
        queryStatusCoroutine(session)
    }

/**
 * Only the load runs on the session's dispatcher. The JSON encoding runs back on the caller's
 * context.
 */
suspend fun loadPlaybackResponseCoroutine(session: PlaybackPlayerBridge): String {
    val response = withContext(session.dispatcher) {
        loadPlaybackResponse(session)
    }
    return Json.Default.encodeToString(PlaybackResponse.serializer(), response)
}

suspend fun stopCoroutine(session: PlaybackPlayerBridge) {
    session.bridgeHandler.getCurrentSource()?.handleCommand(StopCommand("stop"))
}

/**
 * Always returns null, whether or not a source received the stop.
 */
suspend fun dispatchStopCoroutine(session: PlaybackPlayerBridge): Any? {
    withContext(session.dispatcher) {
        stopCoroutine(session)
    }
    return null
}

suspend fun refreshPlaybackResponseCoroutine(session: PlaybackPlayerBridge): String {
    val response = withContext(session.dispatcher) {
        refreshPlaybackResponse(session)
    }
    return Json.Default.encodeToString(PlaybackResponse.serializer(), response)
}

suspend fun refreshControllerCoroutine(session: PlaybackPlayerBridge) {
    session.controller.refresh()
}
