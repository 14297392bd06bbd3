package unnamed

/**
 * What a support-chat transcript item is (ChatTranscript.type; serial name
 * com.netviewtech.sdk.chat.ChatTranscriptType, ChatSerializerFactory's enum serializer): a message,
 * an event (typing, read, joined, ...) or an attachment, as the participant service's item Type
 * says; Unknown for a type the app does not know.
 */
enum class ChatTranscriptType {
    Unknown,
    Message,
    Event,
    Attachment;

    companion object {
        /** The kind of a participant-service item Type ("MESSAGE", "EVENT", "ATTACHMENT"). */
        @JvmStatic
        fun fromAcps(type: String?): ChatTranscriptType = when (type) {
            "MESSAGE" -> Message
            "EVENT" -> Event
            "ATTACHMENT" -> Attachment
            else -> Unknown
        }
    }
}
