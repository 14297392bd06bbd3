package unnamed

/**
 * The connection credential of a customer-service chat session (ChatSessionRepository.requestCredential;
 * ChatClient caches it while it is valid): when it expires, as epoch milliseconds, the participant
 * token, and the session's provider key and endpoint.
 */
data class SessionCredential(val expired: Long, val token: String, val providerKey: String?, val endpoint: String?)
