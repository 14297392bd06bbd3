package unnamed

/**
 * What a chat socket response (SocketResp.code) carries: chat messages and events
 * (CHAT_MESSAGES_RESP, data a ChatTranscript) or a received attachment (ATTACHMENT_NOTIFY, data a
 * ChatClientAttachmentData); ChatClient's listener handles these two.
 */
enum class SocketErrors {
    CHAT_MESSAGES_RESP,
    ATTACHMENT_NOTIFY,
}
