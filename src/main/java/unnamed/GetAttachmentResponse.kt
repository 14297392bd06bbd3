package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The participant service's reply to get-attachment (ParticipantApiClient.getAttachment): the
 * signed download URL of the attachment and when that URL expires, as ISO-8601 text.
 */
@Serializable
data class GetAttachmentResponse(
    @SerialName("Url") val url: String,
    @SerialName("UrlExpiry") val urlExpiry: String? = null,
)
