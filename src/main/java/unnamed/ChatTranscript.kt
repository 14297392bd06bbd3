package unnamed

import kotlinx.datetime.Instant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * One item of the support chat's transcript (ChatClient's ChatMessage: a page of the history, or what
 * the chat socket received), as ChatTranscriptSerializer reads and writes it for the Flutter side:
 * when it was sent (epoch ms), what it is, its attachments, its content and content type, who sent
 * it and its id.
 */
@Serializable(with = ChatTranscriptItemSerializer::class)
data class ChatTranscript(
    @JvmField val timestampMs: Long,
    @JvmField val type: ChatTranscriptType,
    @JvmField val attachments: List<ChatClientAttachmentData>?,
    @JvmField val content: String?,
    @JvmField val contentType: ChatContentType?,
    @JvmField val participant: TranscriptParticipant,
    @JvmField val id: String,
) {
    /** The form ChatTranscriptSerializer.deserialize calls: bit i of seen is set when element i was read; all seven are required. */
    @Suppress("UNCHECKED_CAST")
    constructor(
        seen: Int,
        timestampMs: Long,
        type: ChatTranscriptType?,
        attachments: List<*>?,
        content: String?,
        contentType: ChatContentType?,
        participant: TranscriptParticipant?,
        id: String?,
    ) : this(
        checkSeen(seen, timestampMs),
        type!!,
        attachments as List<ChatClientAttachmentData>?,
        content,
        contentType,
        participant!!,
        id!!,
    )

    companion object {
        /**
         * The element serializers ChatTranscriptSerializer takes by index: type (1; ChatSerializerFactory's
         * ChatTranscriptType enum serializer, its default branch), attachments (2)
         * and contentType (4; its ChatMessageContentType enum serializer, kind 22).
         */
        @JvmField
        val childSerializers: Array<Lazy<*>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, ChatSerializerFactory(29)),
            lazy(LazyThreadSafetyMode.PUBLICATION) {
                @Suppress("UNCHECKED_CAST")
                ListSerializer(ChatClientAttachmentSerializer.INSTANCE as KSerializer<ChatClientAttachmentData>)
            },
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION, ChatSerializerFactory(22)),
            null,
            null,
        )

        @OptIn(InternalSerializationApi::class)
        private fun checkSeen(seen: Int, timestampMs: Long): Long {
            if (seen and 127 != 127) {
                throwMissingFieldException(seen, 127, ChatTranscriptSerializer.INSTANCE.descriptor)
            }
            return timestampMs
        }

        /**
         * The transcript item the participant service sent (a transcript page's item or a chat
         * socket message): its time (0 when the service gave none), kind, attachments, content,
         * content type (Unknown for a type the app does not know), sender and id.
         */
        fun from(item: AcpsTranscriptItem): ChatTranscript = ChatTranscript(
            item.absoluteTime?.let { Instant.parse(it).toEpochMilliseconds() } ?: 0L,
            ChatTranscriptType.fromAcps(item.type),
            item.attachments?.map { ChatClientAttachmentData(15, it.contentType, it.attachmentId, it.attachmentName, it.status) },
            item.content,
            item.contentType?.let { type -> ChatContentType.entries.firstOrNull { it.value == type } ?: ChatContentType.Unknown },
            TranscriptParticipant(item.participantId, item.displayName, ChatRole.fromAcps(item.participantRole)),
            item.id,
        )
    }
}

/** ChatTranscript's generated serializer (ChatTranscriptSerializer) under its type, for ChatTranscript.serializer() and lists of it. */
@Suppress("UNCHECKED_CAST")
object ChatTranscriptItemSerializer : KSerializer<ChatTranscript> by (ChatTranscriptSerializer.INSTANCE as KSerializer<ChatTranscript>)
