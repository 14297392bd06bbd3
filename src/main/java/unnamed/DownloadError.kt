package unnamed

import kotlinx.serialization.Serializable

/** Why an event video download failed: the kind of failure and its code (0 when there is none). */
@Serializable
data class DownloadError(
    val type: DownloadErrorType,
    val code: Int,
)
