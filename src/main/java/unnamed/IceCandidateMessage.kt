package unnamed

/** A signalling message carrying one encoded ICE candidate from this client. */
data class IceCandidateMessage(
    val action: String,
    val messagePayload: String,
    val clientId: String,
    val platform: String,
    val version: String,
)
