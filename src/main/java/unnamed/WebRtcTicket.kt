package unnamed

import kotlinx.serialization.Serializable

/**
 * The WebRTC play ticket the cloud returns for a device (the A4x ticket): the RTC client and its
 * signalling channel are built from it. Its timeouts are in seconds; unset ones fall back to the
 * callers' defaults (8 s to join, 10 s otherwise).
 */
@Serializable
class WebRtcTicket(
    @JvmField val joinTimeoutSeconds: Long? = null,
    @JvmField val timeoutSeconds: Long? = null,
    /** Where RtcClient's signalling channel connects (a websocket URL); the key is chosen. */
    @JvmField val signalingUrl: String? = null,
    /** The ICE servers (STUN/TURN URLs) of the peer connection; the key is chosen. */
    @JvmField val iceServers: List<String>? = null,
) {
    override fun toString(): String =
        "A4xWebRtcTicket(joinTimeoutSeconds=$joinTimeoutSeconds, timeoutSeconds=$timeoutSeconds, signalingUrl=$signalingUrl, iceServers=$iceServers)"
}
