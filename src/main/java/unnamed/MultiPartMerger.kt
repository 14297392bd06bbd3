/*
 * Downloads one remote file as several byte-range parts at once, then joins them into a single
 * file at the session's secondary path. Run first splits the content length into inclusive ranges.
 * It then starts one coroutine per range in the given scope and waits for all of them. It checks
 * that the part files add up to at least the content length. Finally it appends each part to the
 * target in part order, deleting each part once it has been copied, and logs diagnostics.
 */
package unnamed

import java.io.File
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * Implements logic for downloading in multiple parts and merging.
 */
class MultiPartMerger(
    private val info: FileInfo,
    private val sliceSize: Long,
    private val session: ServiceHub,
    private val partAction: ((DownloadProgress) -> Unit)?,
    private val mergeAction: ((DownloadComplete) -> Unit)?
) {
    suspend fun run(context: CoroutineScope) {
        val pathHint = session.secondary as String
        val startTime = AppWallClock.currentTime(false)
        val totalLength = info.contentLength
        // Rounds up so a partial tail gets its own part: 250 bytes with slice 100 gives 2 + 1 = 3
        // parts. A zero length gives no parts, so nothing is downloaded and an empty merge runs.
        val numParts = (totalLength / sliceSize + if (totalLength % sliceSize > 0) 1 else 0).toInt()
        val nameParts = mutableListOf<Pair<Long, Long>>()

        var offset = 0L
        for (i in 0 until numParts) {
            val end = offset + sliceSize
            // Ranges are inclusive at both ends, so slice 100 yields 0 to 99, then 100 to 199. The
            // last part ends at totalLength, as a single part does: it sends an open-ended range
            // and downloadPart takes rangeEnd - rangeStart as its length.
            nameParts.add(offset to min(end - 1, totalLength))
            offset = end
        }

        AppHelper.infoMessage("${session.quinary} parts(count=$numParts): $nameParts.")

        session.logDiagnostic("multi_parts_start", mapOf(
            "contentLength" to totalLength,
            "partCount" to numParts,
            "sliceSize" to sliceSize
        ))

        val deferred = nameParts.mapIndexed { index: Int, pair: Pair<Long, Long> ->
            val start = pair.first
            val finish = pair.second
            val partNumber = index + 1
            // Part 7 becomes "<path>.part_007", and numbers above 999 just grow wider.
            val partPath = "$pathHint.part_${partNumber.toString().padStart(3, '0')}"

            val task = PartTask(info, partPath, partNumber, numParts, start, finish)
            context.async { session.downloadPart(task, partAction, mergeAction) as String }
        }

        // The results keep the order of the ranges, which the merge below relies on. A failure in
        // any part is rethrown here, before anything is merged.
        val parts = deferred.awaitAll()
        val id = session.quinary
        val startTimeMs3 = AppWallClock.currentTime(false)
        // Measures the part files on disk, counting a missing file as zero bytes.
        val fileLength = parts.sumOf { File(it).length().coerceAtLeast(0L) }

        // Only a shortfall is rejected; part files totalling more than the content length pass on
        // to the merge.
        if (fileLength < totalLength) {
            AppHelper.errorMessage("$id totalLength:${fileLength} < contentLength:${totalLength}.")
            throw TransferException(RemoteFileInfoStatus.NotFinished,
                    "totalLength($fileLength) < contentLength($totalLength).")
        }

        // 128 KiB copy buffer, reused for every part and matching the read size below.
        val buffer = ByteArray(131072)
        val merger = FileMerger(pathHint, true)

        try {
            parts.toList().forEach { path ->
                // File name is the last non-empty path segment.
                val tag = path.split("/").last { it.isNotEmpty() }
                AppHelper.verboseMessage("$id merging: ${tag}.")

                val reader = SequentialFileReader(path, true)
                try {
                    // Reads until read returns zero or less, appending only the bytes actually
                    // filled.
                    do {
                        val size = reader.read(buffer, 131072)
                        if (size > 0) {
                            merger.append(size, buffer)
                        }
                    } while (size > 0)
                } finally {
                    reader.close()
                }

                AppHelper.verboseMessage("$id delete: ${tag}.")

                // A part is deleted only after it has been fully copied. If a later part fails,
                // the earlier parts are already gone.
                val file = File(path)
                if (file.exists()) {
                    file.delete()
                }
            }
        } finally {
            // finish runs after every part has been appended in order, or when a part fails.
            merger.finish()
        }

        AppHelper.infoMessage("${id} ${parts.size} files merged.")

        session.logDiagnostic("merge_complete", mapOf(
            "partCount" to parts.size,
            "bytes" to fileLength,
            "elapsedMs" to (AppWallClock.currentTime(false) - startTimeMs3),
            "avgBps" to ServiceHub.perSecond(fileLength, AppWallClock.currentTime(false) - startTimeMs3)
        ))

        session.logDiagnostic("multi_parts_complete", mapOf(
            "contentLength" to totalLength,
            "partCount" to numParts,
            "elapsedMs" to (AppWallClock.currentTime(false) - startTime)
        ))
    }
}
