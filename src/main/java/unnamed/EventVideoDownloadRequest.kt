package unnamed

/**
 * One event-video download (EventRepository.downloadVideo) as TranscodeHelper carries it through
 * listing, fetching and converting: where the objects are read from ([repository]), the cache
 * directory downloaded files are resolved under ([outputDir]), the output files converted streams
 * are written to in order ([entries]), who hears the progress ([listener]), which streams are kept
 * ([filter]), whether the downloaded inputs are deleted once converted ([cleanupOnFailure]), and the
 * downloader config ([config]).
 */
class EventVideoDownloadRequest(
    @JvmField val repository: S3Repository,
    @JvmField val outputDir: String,
    @JvmField val entries: List<String>,
    @JvmField val listener: DownloadProgressListener?,
    @JvmField val filter: DownloadVideoFileFilter?,
    @JvmField val cleanupOnFailure: Boolean,
    @JvmField val config: RetentionConfig?
)
