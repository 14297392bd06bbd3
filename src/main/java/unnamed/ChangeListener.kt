package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json

/**
 * A renderer's frame listener (TextureVideoRenderer.setRendererCallback gets each rendered frame's
 * pts and whether it carries an OSD): it reports a PlayerVideoRendered event (PlayerVideoRenderedEvent) for the
 * player's sensor to the Flutter side. LiveSessionController sends it itself (sendEvent, one
 * listener per sensor); a single-sensor player posts it through its bridge as sensor 0 (a LivePlayer
 * through its host, a playback player through its PlaybackPlayerBridge, a ring-call player through
 * its RingCallSession).
 */
class ChangeListener(private val owner: Any, private val sensorId: Int) : (Long, Boolean) -> Unit {
    override fun invoke(pts: Long, hasOSD: Boolean) {
        when (owner) {
            is LiveSessionController -> owner.sendEvent(pts, sensorId, hasOSD)
            is LivePlayer -> owner.host.postToJs(encode(owner.host.sessionId, pts, hasOSD))
            is PlaybackPlayerBridge -> owner.postMessage(encode(owner.sessionId, pts, hasOSD))
            is RingCallSession -> owner.send(encode(owner.sessionId, pts, hasOSD))
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun encode(sessionId: String, pts: Long, hasOSD: Boolean): String = Json.Default.encodeToString(
        FKBridgePlayerVideoRenderedEventSerializer.INSTANCE as KSerializer<PlayerVideoRenderedEvent>,
        PlayerVideoRenderedEvent(pts, sensorId, sessionId, hasOSD)
    )
}
