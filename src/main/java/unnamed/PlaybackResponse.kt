package unnamed

import kotlinx.serialization.Serializable

/**
 * Answer to a record or status request sent to the Flutter side: the result code, the error if
 * the request failed, and the recorded file (or files). Also read as status, error and filePath.
 */
@Serializable
class PlaybackResponse(
    val resultCode: Int,
    val errors: @Serializable(with = StatusMessageSerializer::class) StatusMessage? = null,
    val recordFileUrl: String? = null,
    /** The files a recording was converted into, when there are several. */
    val filePaths: List<String>? = null
) {
    val status: Int get() = resultCode
    /** The result code under the names LivePlayer and SensorSource read it (the sensor's id there). */
    val code: Int get() = resultCode
    val sensorId: Int get() = resultCode
    val error: StatusMessage? get() = errors
    val filePath: String? get() = recordFileUrl

    /** The same response for another recorded file. */
    fun withFilePath(path: String?): PlaybackResponse = PlaybackResponse(resultCode, errors, path)

    override fun toString(): String =
        "PlaybackResponse(resultCode=$resultCode, errors=$errors, recordFileUrl=$recordFileUrl, filePaths=$filePaths)"
}
