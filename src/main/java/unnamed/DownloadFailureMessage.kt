package unnamed

/** Log text for a video file of an event that failed to download: which one, its URL and why. */
class DownloadFailureMessage(val data: List<String>, val index: Int, val error: Throwable) : () -> String {
    override fun invoke(): String {
        val url = data.getOrNull(index)
        return "Failed to download the $index-th file $url: ${error.stackTraceToString()}"
    }
}
