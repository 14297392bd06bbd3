package unnamed

/**
 * The chat session's own details: its session id (transcript requests) and the path that text
 * messages of the session are posted to.
 */
data class ChatSessionInfo(val sessionId: String, val path: String)
