package unnamed

import kotlinx.serialization.Serializable

/** Why downloading or transcoding an event's video failed. */
@Serializable
enum class DownloadErrorType {
    /** The file does not exist on the server. */
    NOT_FOUND,
    /** The network failed, or the file was not finished uploading. */
    NETWORK_EXCEPTION,
    /** The TS recording is not finished yet. */
    TS_NOT_FINISHED,
    /** The NVT4S recording is not finished yet. */
    NVT4S_NOT_FINISHED,
    /** Converting the recording failed. */
    TRANSCODE_ERROR,
    /** Any other failure. */
    OTHERS,
}
