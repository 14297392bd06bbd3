package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The participant service's reply to get-transcript (ParticipantApiClient.getTranscript): the
 * contact the transcript starts from, the token of the next (older) page, null on the last one,
 * and this page's items.
 */
@Serializable
data class AcpsTranscript(
    @SerialName("InitialContactId") val initialContactId: String? = null,
    @SerialName("NextToken") val nextToken: String? = null,
    @SerialName("Transcript") val transcript: List<AcpsTranscriptItem> = emptyList(),
)

/**
 * One transcript item as the participant service sends it, in a transcript page and in a chat
 * websocket message: a message, an event or an attachment, with its content type, who sent it and
 * when (ISO-8601).
 */
@Serializable
data class AcpsTranscriptItem(
    @SerialName("Id") val id: String,
    @SerialName("Type") val type: String? = null,
    @SerialName("AbsoluteTime") val absoluteTime: String? = null,
    @SerialName("Content") val content: String? = null,
    @SerialName("ContentType") val contentType: String? = null,
    @SerialName("ParticipantId") val participantId: String? = null,
    @SerialName("DisplayName") val displayName: String? = null,
    @SerialName("ParticipantRole") val participantRole: String? = null,
    @SerialName("Attachments") val attachments: List<@Serializable(with = AcpsAttachmentItemSerializer::class) AcpsAttachment>? = null,
)

/** AcpsAttachment's generated serializer (AcpsAttachmentSerializer) under its element type. */
@Suppress("UNCHECKED_CAST")
object AcpsAttachmentItemSerializer : KSerializer<AcpsAttachment> by (AcpsAttachmentSerializer.INSTANCE as KSerializer<AcpsAttachment>)
