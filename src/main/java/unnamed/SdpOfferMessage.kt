package unnamed

/** A signalling message carrying the encoded SDP offer from this client, with the peer's token when known. */
data class SdpOfferMessage(
    val action: String,
    val messagePayload: String,
    val clientId: String,
    val platform: String,
    val version: String,
    val token: String?,
)
