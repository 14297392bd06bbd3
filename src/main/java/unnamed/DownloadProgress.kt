package unnamed

/**
 * Progress of a part being downloaded: the part, the percent done (null when the length is
 * unknown), the bytes read so far, the content length (null when unknown), when the part started,
 * when progress was last reported, now (milliseconds), and the bytes read since the last report.
 */
class DownloadProgress(
    @JvmField val part: PartTask,
    @JvmField val percent: Int?,
    @JvmField val downloaded: Long,
    @JvmField val contentLength: Long?,
    @JvmField val startMillis: Long,
    @JvmField val lastReportMillis: Long,
    @JvmField val nowMillis: Long,
    @JvmField val sinceLastReport: Long,
) {
    override fun toString(): String =
        "DownloadProgress(part=$part, percent=$percent, downloaded=$downloaded, contentLength=$contentLength, " +
            "startMillis=$startMillis, lastReportMillis=$lastReportMillis, nowMillis=$nowMillis, sinceLastReport=$sinceLastReport)"
}
