/*
 * Reports a remote video frame for a session. A frame type of 1 makes the owning session handle it
 * as the first remote frame. When the session's player callback has an enabled feature flag, a
 * frame-count event is published with the config's player and codec types.
 */
package unnamed

import kotlinx.coroutines.sync.withLock

class RendererTask(val input: SessionInput, private val owner: Session, val config: SerializedConfig) {

    suspend fun run() {

        val playerType = config.playerType
        val videoCodecType = config.videoCodecType
        // The player type and codec type reach handleFirstRemoteVideoFrame and the event under
        // these names unchanged.
        val timeoutMs = playerType
        val maxAttempts = videoCodecType
        val loggedIn = owner
        val eventPayload = input

        if (eventPayload.frameType == 1) {
            loggedIn.handleFirstRemoteVideoFrame(timeoutMs, maxAttempts, "Renderer")
        }
        val callback = loggedIn.playerCallback
        if (callback != null) {
            val options = callback.featureFlag
            if (options != null && options.enabled) {
                val publisher = loggedIn.sessionState
                publisher.publishEvent(
                    RemoteVideoFrameCount(
                        publisher.sessionId as String,
                        timeoutMs,
                        maxAttempts,
                        eventPayload.frameType
                    )
                )
            }
        }
    }

    /**
     * Reads active while holding the owner's mutex, so the read is ordered with other code that
     * holds the same lock; returns true when the session is not active.
     */
    suspend fun readLoggedIn(): Boolean {
        owner.mutex.withLock {
            return !owner.active
        }
    }
}
