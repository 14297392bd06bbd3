package unnamed

import kotlinx.serialization.Serializable

/** One local ICE candidate as sent over the signalling channel (JSON, then base64). */
@Serializable
data class IceCandidatePayload(val sdpMLineIndex: Int, val sdpMid: String?, val candidate: String)
