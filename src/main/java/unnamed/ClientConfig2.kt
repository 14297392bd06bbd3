package unnamed

import kotlinx.serialization.Serializable

/**
 * The WebRTC play ticket the cloud returns for a device (the A4x ticket): the RTC client and its
 * signalling channel are built from it. Its timeouts are in seconds; unset ones fall back to the
 * callers' defaults (8 s to join, 10 s otherwise).
 */
@Serializable
class ClientConfig2(
    @JvmField val joinTimeoutSeconds: Long? = null,
    @JvmField val timeoutSeconds: Long? = null,
) {
    override fun toString(): String =
        "A4xWebRtcTicket(joinTimeoutSeconds=$joinTimeoutSeconds, timeoutSeconds=$timeoutSeconds)"
}
