package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The participant service's reply to start-attachment-upload (ParticipantApiClient.startAttachmentUpload):
 * the new attachment's id and where to upload it (uploadMetadata).
 */
@Serializable
data class AttachmentUploadInfoResponse(
    @SerialName("AttachmentId") val attachmentId: String,
    @SerialName("UploadMetadata") val uploadMetadata: UploadMetadata,
) {
    /** The signed upload URL, when it expires (ISO-8601) and the headers the upload must carry. */
    @Serializable
    data class UploadMetadata(
        @SerialName("Url") val url: String,
        @SerialName("UrlExpiry") val urlExpiry: String? = null,
        @SerialName("HeadersToInclude") val headersToInclude: Map<String, String> = emptyMap(),
    )
}
