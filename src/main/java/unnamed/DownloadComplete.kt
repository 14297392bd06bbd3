package unnamed

/**
 * A downloaded part: the part, the bytes downloaded, the total the response announced (null when
 * unknown) and when the part started and ended (milliseconds). Passed to a download's "part done"
 * callback.
 */
class DownloadComplete(
    @JvmField val part: PartTask,
    @JvmField val downloaded: Long,
    @JvmField val total: Long?,
    @JvmField val startMillis: Long,
    @JvmField val endMillis: Long,
) {
    override fun toString(): String =
        "DownloadComplete(part=$part, downloaded=$downloaded, total=$total, startMillis=$startMillis, endMillis=$endMillis)"
}
