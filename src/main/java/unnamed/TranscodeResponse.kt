package unnamed

/**
 * The answer of one TranscodeHelper transcode: the paths of the converted files (null when nothing
 * was converted) and the failure, if any. It is what EventRepository.downloadVideo answers, so it is
 * a VideoDownloadResult: a failure that is no DownloadException is carried as one of kind OTHERS.
 */
class TranscodeResponse(
    streams: List<String>?,
    error: Exception?,
) : VideoDownloadResult(streams, error as? DownloadException ?: error?.let { DownloadException(DownloadErrorType.OTHERS, it) })
