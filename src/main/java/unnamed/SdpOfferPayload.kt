package unnamed

import kotlinx.serialization.Serializable

/** The local SDP offer as sent over the signalling channel (JSON, then base64). */
@Serializable
data class SdpOfferPayload(val sdp: String, val type: String = "offer")
