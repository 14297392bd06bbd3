package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * variant is 0 or 1 and is fixed by which public constructor is called. It selects the request
 * body and the API call used by invoke.
 */
class SendChatContentCall private constructor(val variant: Int, val requestInfo: ChatSession, val authInfo: SessionCredential, val valueProvider: ChatContentType, val text: String?) {

    constructor(requestInfo: ChatSession, authInfo: SessionCredential, valueProvider: ChatContentType, text: String?) : this(0, requestInfo, authInfo, valueProvider, text)

    /**
     * Same parameters as the other constructor but with text before valueProvider, so the argument
     * order alone selects variant 1.
     */
    constructor(requestInfo: ChatSession, authInfo: SessionCredential, text: String, valueProvider: ChatContentType) : this(1, requestInfo, authInfo, valueProvider, text)

    suspend operator fun invoke(scope: CoroutineScope): Any? {
        val api: ParticipantApiClient = ChatSessionRepository.api
        val url: String = requestInfo.endpoint
        val path: String = authInfo.token
        val currentValue: String = valueProvider.getValue()
        // Only 0 sends an event (SendEventRequest, content may be null); every other variant sends
        // a message (SendMessageRequest).
        return when (variant) {
            0 -> {
                val request: SendEventRequest = SendEventRequest(currentValue, text)
                api.sendContent(url, path, request)
            }
            else -> {
                val request: SendMessageRequest = SendMessageRequest(currentValue, text!!)
                api.sendMessage(url, path, request)
            }
        }
    }
}
