package unnamed

/** What a download batch of TranscodeHelper left: the local files it wrote and the failure, if any. */
class TranscodeResult(
    @JvmField val files: List<String>,
    @JvmField val error: Exception?,
)
