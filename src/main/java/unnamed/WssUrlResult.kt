package unnamed

/** The websocket URL the chat service handed out for a session (ChatSessionRepository.requestWssUrl). */
data class WssUrlResult(val wssUrl: String) {
    /** The URL the chat socket connects to; the same value as wssUrl. */
    val url: String
        get() = wssUrl
}
