package unnamed

/**
 * The answer of one TranscodeHelper transcode: the paths of the converted files (null when nothing
 * was converted) and the failure, if any.
 */
class TranscodeResponse(
    @JvmField val streams: List<String>?,
    @JvmField val error: Exception?,
)
