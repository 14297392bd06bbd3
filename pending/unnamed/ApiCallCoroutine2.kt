package unnamed

/**
 * variant is 0 or 1 and is fixed by which public constructor is called. It selects the request
 * body and the API call used by invoke.
 */
class ApiCallCoroutine2 private constructor(val variant: Int, val requestInfo: ChatSession, val authInfo: SessionInfo2, val valueProvider: ChatContentType, val text: String) {

    constructor(requestInfo: ChatSession, authInfo: SessionInfo2, valueProvider: ChatContentType, text: String) : this(0, requestInfo, authInfo, valueProvider, text)

    /**
     * Same parameters as the other constructor but with text before valueProvider, so the argument
     * order alone selects variant 1.
     */
    constructor(requestInfo: ChatSession, authInfo: SessionInfo2, text: String, valueProvider: ChatContentType) : this(1, requestInfo, authInfo, valueProvider, text)

    suspend operator fun invoke(scope: CoroutineScope4): Any? {
        val api: ParticipantApiClient = ChatSessionRepository.api
        val url: String = requestInfo.url
        val path: String = authInfo.path
        val currentValue: String = valueProvider.getValue()
        // Only 0 sends ValueTextBody; every other variant sends TextValueBody with the fields in
        // the opposite order.
        return when (variant) {
            0 -> {
                val request: ValueTextBody = ValueTextBody(currentValue, text)
                api.sendValueText(url, path, request)
            }
            else -> {
                val request: TextValueBody = TextValueBody(text, currentValue)
                api.sendTextValue(url, path, request)
            }
        }
    }
}
