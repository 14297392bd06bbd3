package unnamed

/** What EventRepository.downloadVideo produced: the local video files (null when the download failed) and the failure, if any. */
open class VideoDownloadResult(
    @JvmField val files: List<String>?,
    @JvmField val error: DownloadException?,
)
