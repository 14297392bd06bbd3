package unnamed

/**
 * Hears an event-video download's progress (EventVideoDownloadRequest.listener): TranscodeHelper calls
 * [launchTask] with 90 once every part is fetched and with 100 once a conversion is written.
 */
fun interface DownloadProgressListener {
    fun launchTask(progress: Int)
}
