package unnamed

import kotlinx.serialization.Serializable

/**
 * The reply of nv_event_manager's downloadVideoFile: the local video files of the event, or the
 * error that stopped the download (files null).
 */
@Serializable
data class DownloadResponse(
    val files: List<String>?,
    val error: DownloadError?,
)
