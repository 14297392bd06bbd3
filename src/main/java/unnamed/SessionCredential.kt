package unnamed

/**
 * The connection credential of a customer-service chat session (ChatSessionRepository.requestCredential;
 * ChatClient caches it while it is valid and only for the session it was issued for): when it expires,
 * as epoch milliseconds, the participant token, the session's provider key and endpoint, and the id of
 * the session.
 */
data class SessionCredential(
    val expired: Long,
    val token: String,
    val providerKey: String?,
    val endpoint: String?,
    val sessionId: String?
)
