package unnamed

/**
 * A media source's successful answer to a command (for "getPlaybackList": the list of PlaybackHistory slices),
 * reported to its listener under the command's request id; ListRecordSliceCallback resumes its caller with
 * [result].
 */
class SuccessResponse(requestId: String, @JvmField val result: Any?) : CommandResponse(requestId)
