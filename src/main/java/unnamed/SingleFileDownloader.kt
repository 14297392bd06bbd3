/*
 * Handles the HTTP response for a single-part file download. It reads the target path and buffer
 * settings from serviceHub and describes the whole file as one PartTask covering byte 0 to the
 * content length. When that length fits within fileLength, it reports completion at once.
 * Otherwise it checks the status, streams the body in chunks into a FileMerger published through
 * block, and reports progress through onDownloading. At the end it reports completion through
 * onDownloaded. Error statuses end in a TransferException after the failure is logged.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentLength
import io.ktor.http.contentType
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import kotlinx.io.readByteArray

class SingleFileDownloader(
    private val serviceHub: ServiceHub,
    private val tag: String,
    private val fileLength: Long,
    private val startEpochMillis: Long,
    private val block: ValueBox<Any?>,
    private val onDownloading: ((DownloadProgress) -> Unit)?,
    private val onDownloaded: ((DownloadComplete) -> Unit)?,
) {

    // Writes the response body to the local file and reports progress; returns the file path
    // when the file is already complete.
    suspend fun downloadSingle(response: HttpResponse): Any? {
        val logger = Logger.Default
        // Initialize variables from serviceHub
        val fileInfoId = serviceHub.primary as String
        val files = serviceHub.tertiary as RetentionConfig
        val downloadInfoDir = serviceHub.secondary as String

        val contentLength = response.contentLength()
        val fileInfo = FileInfo(null, contentLength ?: -1L, null, null, null, null, null, null, null, false)
        // Without a Content-Length header the range is 0..-1. For example, a length of 5000 gives
        // a range length of 5000, the value reported on the early completion path.
        val task = PartTask(fileInfo, downloadInfoDir, 1, 1, 0L, contentLength ?: -1L)
        logger.info("$tag contentLength: $contentLength.")
        // A length from 1 up to fileLength counts as already complete. The body is never read,
        // the range length is reported as both done and total, and the path is returned.
        if (contentLength != null && contentLength > 0L && contentLength <= fileLength) {
            logger.info("$tag already downloaded, fileLength:$fileLength, range:${task.rangeEnd - task.rangeStart}.")
            onDownloaded?.invoke(
                DownloadComplete(task, task.rangeEnd - task.rangeStart, task.rangeEnd - task.rangeStart, startEpochMillis, AppWallClock.currentTimeMillis(false))
            )
            // This path returns the directory string whether or not onDownloaded is set, unlike
            // the final return.
            return downloadInfoDir
        }

        val status = response.status
        if (status == HttpStatusCode.RequestedRangeNotSatisfiable) {
            Logger.warn("$tag RequestedRangeNotSatisfiable!")
            // A 416 response is turned into a TransferException without reading the body.
            throw TransferException(RemoteFileInfoStatus.RequestedRangeNotSatisfiable, response.status.description)
        }

        val overrideFile = true
        if (status == HttpStatusCode.PartialContent) {
            logger.info("$tag PartialContent.")
        } else if (status == HttpStatusCode.OK) {
            // A full response restarts the download from the first byte.
            logger.info("$tag Restarting, overrideFile:$overrideFile.")
        } else {
            if (response.contentType()?.contentType == "text" ||
                response.contentType()?.contentSubtype in listOf("xml", "json")
            ) {
                val failedStatus = response.status
                val message = response.body<String>()
                logger.info("$tag Download file $fileInfoId failed. Status: $failedStatus. Message: $message")
            } else {
                logger.info(
                    "$tag Download file $fileInfoId failed. Status: ${response.status}. " +
                        "${response.contentType()?.contentType}"
                )
            }
            // A 404 gives a NotFound status with a message such as "404:Not Found"; every other
            // unexpected status maps to Others.
            if (response.status == HttpStatusCode.NotFound) {
                throw TransferException(
                    RemoteFileInfoStatus.NotFound,
                    "${response.status.value}:${response.status.description}"
                )
            }
            throw TransferException(
                RemoteFileInfoStatus.Others,
                "${response.status.value}:${response.status.description}"
            )
        }

        val input = response.body<ByteReadChannel>()
        // overrideFile is always true here, so the file is written from its start.
        val sink = FileMerger(downloadInfoDir, !overrideFile)
        sink.open()
        // The open sink is published through the shared box, and each write below reads it back
        // from block.value, so the data goes to whatever FileMerger the box holds at that moment.
        block.value = sink
        // The config's bufferSize (RetentionConfig.lowerBound); defaults to 131072 when unset and never drops below 4 bytes.
        val bufferSize = maxOf(files.lowerBound ?: 131072L, 4L)
        logger.info("$tag bufferSize:${files.lowerBound}")
        // Progress is reported roughly every 300 KB.
        val progressStep = 307200L
        var size = 0L
        var pending = 0L
        var lastReportMillis = startEpochMillis
        while (!input.isClosedForRead) {
            // Each pass takes at most bufferSize bytes, drains the packet fully, and adds its
            // bytes both to the running total and to the count pending since the last report.
            val packet = input.readRemaining(bufferSize)
            while (!packet.exhausted()) {
                val bytes = packet.readByteArray()
                size += bytes.size
                pending += bytes.size
                (block.value as FileMerger).write(bytes.size, bytes)
            }
            packet.close()
            if (pending >= progressStep) {
                // The percent is truncated by integer division. For example, 614400 bytes of
                // 1000000 gives 61, and it is null when the length header is absent.
                val percent = if (contentLength == null) null else (100L * size / contentLength).toInt()
                val now = AppWallClock.currentTimeMillis(false)
                onDownloading?.invoke(
                    DownloadProgress(task, percent, size, contentLength, startEpochMillis, lastReportMillis, now, pending)
                )
                Logger.debug(
                    "$tag read:$pending/$size/$contentLength, elapse:${now - lastReportMillis}/${now - startEpochMillis}."
                )
                pending = 0L
                // The next report's interval starts here. The first interval is measured from
                // startEpochMillis, and any remainder under the step appears only in the
                // completion report.
                lastReportMillis = now
            }
        }

        val endMillis = AppWallClock.currentTimeMillis(false)
        val elapsedMillis = endMillis - startEpochMillis

        logger.info("$tag downloaded bytes:$size/$contentLength, elapse:$elapsedMillis.")
        serviceHub.logDiagnostic(
            "single_complete", mapOf(
                "bytes" to size,
                "elapsedMs" to elapsedMillis,
                "avgBps" to ServiceHub.perSecond(size, elapsedMillis)
            )
        )
        // Returns whatever onDownloaded returns, or null when no callback is set; the total here
        // is the byte count actually read, not the header length.
        return onDownloaded?.invoke(DownloadComplete(task, size, contentLength, startEpochMillis, endMillis))
    }
}
