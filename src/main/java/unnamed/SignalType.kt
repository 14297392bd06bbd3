package unnamed

/** The action of a signalling message; getValue() is the text sent as the message's action. */
enum class SignalType(private val value: String) {
    SdpOffer("SDP_OFFER"),
    IceCandidate("ICE_CANDIDATE");

    fun getValue(): String = value
}
