package unnamed

import kotlinx.serialization.Serializable

/**
 * The reply of POST /client/uploadFile: the presigned URL the file's bytes are PUT to, and the URL
 * the uploaded file is then reachable at.
 */
@Serializable
data class FileUploadResponse(
    val url: String = "",
    val fileUrl: String? = null,
)
