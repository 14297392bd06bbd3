package unnamed

/**
 * A failed customer-service chat call (ChatClient: applyAttachment, sendChatMessage, getChatHistory...):
 * every failure reaches the caller as this exception, carrying the cause's message; also thrown when
 * no chat session has been started.
 */
class ChatException(message: String?) : Exception(message)
