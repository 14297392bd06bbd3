package unnamed

import kotlinx.serialization.Serializable

/**
 * Where the app uploads a support-chat attachment (ChatClient.applyAttachment, the
 * applyForUploadAttachmentInfo handler), as the chat service's start-upload reply gives it: the
 * attachment's id, the upload URL, when that URL expires and the headers the upload must carry.
 * After the upload the attachment is sent by its id (sendAttachment).
 */
@Serializable
data class AttachmentInfo(
    val attachmentId: String,
    val url: String,
    val urlExpiry: String? = null,
    val headersToInclude: Map<String, String> = emptyMap(),
)
