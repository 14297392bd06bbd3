package unnamed

/**
 * The chat service refused the session's credentials (ChatSessionRepository.requestCredential and
 * requestWssUrl, on a "not authorized"/403 answer), with the failure code. ChatClient.startChat takes
 * it as the session having expired and opens a new session.
 */
class SessionAuthException(message: String?, code: Int) : BadServerResponseException(message, code)
