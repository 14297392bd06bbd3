/*
 * Handles one HTTP response for a download part. The status decides whether the part is already
 * done, resumed, restarted or failed. The body is then streamed in bounded chunks into a
 * FileMerger, which is published through outputFile so the caller holds it. Progress callbacks are
 * throttled by a byte step chosen from the content length. When the stream ends, a diagnostic
 * record and the completion callback follow.
 */
package unnamed

import io.ktor.client.call.body
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpStatusCode
import io.ktor.http.contentLength
import io.ktor.http.contentType
import io.ktor.utils.io.ByteReadChannel
import io.ktor.utils.io.readRemaining
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlinx.io.readByteArray

suspend fun downloadRange(
    name: String,
    part: PartTask,
    analytics: ServiceHub,
    startTime: Long,
    outputFile: Ref.ObjectRef<FileMerger?>,
    filePath: String,
    progress: ((DownloadProgress) -> Unit)?,
    completed: ((DownloadComplete) -> Unit)?,
    response: HttpResponse,
) {
    // analytics carries the URL and the retention config as untyped fields, so a wrong type fails
    // here with ClassCastException.
    val url = analytics.primary as String
    val config = analytics.tertiary as RetentionConfig
    val contentLength = response.contentLength()
    AppLog.debugMessage("${name} contentLength: ${contentLength}.")
    var overrideFile = false
    when (response.status) {
        HttpStatusCode.RequestedRangeNotSatisfiable -> {
            AppLog.warnMessage("${name} RequestedRangeNotSatisfiable!")
            // An open-ended range (end <= 0) rejected with 416 is an error. A bounded one is
            // reported complete, with the part length as both downloaded and total.
            if (part.rangeEnd <= 0L)
                throw TransferException(
                    RemoteFileInfoStatus.RequestedRangeNotSatisfiable,
                    response.status.description
                )
            // For a range of 1000 to 5000, this reports 4000 of 4000 bytes without reading any
            // body.
            completed?.invoke(
                DownloadComplete(
                    part,
                    part.rangeEnd - part.rangeStart,
                    part.rangeEnd - part.rangeStart,
                    startTime,
                    AppWallClock.currentTimeMillis(false)
                )
            )
            return
        }

        HttpStatusCode.PartialContent -> {
            AppLog.debugMessage("${name} PartialContent.")
        }

        HttpStatusCode.OK -> {
            // A 200 reply sends the whole file, so a part that asked to start past byte 0 must
            // overwrite rather than append. A part starting at 0 keeps overrideFile false.
            overrideFile = part.rangeStart > 0L
            AppLog.debugMessage("${name} Restarting, overrideFile:${overrideFile}.")
        }

        else -> {
            // The body is read into the log only when the type is text or the subtype is xml or
            // json; otherwise only the status is logged.
            if (response.contentType()?.contentType != "text" &&
                response.contentType()?.contentSubtype !in listOf("xml", "json")
            ) {
                val status = response.status
                AppLog.debugMessage(
                    "${name} Download file ${url} failed. Status: ${status}. ${response.contentType()?.contentType}"
                )
            } else {
                val status = response.status
                val message = response.body<String>()
                AppLog.debugMessage("${name} Download file ${url} failed. Status: ${status}. Message: ${message}")
            }
            // A 404 maps to NotFound and every other unexpected status maps to Others, both
            // carrying code:description.
            if (response.status == HttpStatusCode.NotFound) {
                throw TransferException(
                    RemoteFileInfoStatus.NotFound,
                    response.status.value.toString() + ":" + response.status.description
                )
            }
            throw TransferException(
                RemoteFileInfoStatus.Others,
                response.status.value.toString() + ":" + response.status.description
            )
        }
    }

    val channel = response.body<ByteReadChannel>()
    // Number of bytes between two progress reports, chosen by content length.
    val reportStep = if (contentLength != null && contentLength <= 1024000L) {
        // For 500000 bytes the step is 51200. For 80000 bytes it is 102400, which is more than the
        // whole body, so no progress is reported. An unknown length, or one over 1024000, gets
        // 307200.
        if (contentLength > 102400L) 51200L else 102400L
    } else {
        307200L
    }
    // A 200 reply replaces the file; a 206 reply resumes it, so its bytes are appended.
    val writer = FileMerger(filePath, !overrideFile)
    writer.open()
    outputFile.element = writer
    // The config's bufferSize (RetentionConfig.lowerBound); defaults to 131072 bytes and is never below 4.
    val bufferSize = max(config.lowerBound ?: 131072L, 4L)
    AppLog.debugMessage("${name} bufferSize:${config.lowerBound}")
    var downloaded: Long = 0L
    var sinceReport: Long = 0L
    var lastReport: Long = startTime
    while (!channel.isClosedForRead) {
        val packet = channel.readRemaining(bufferSize)
        while (!packet.exhausted()) {
            val bytes = packet.readByteArray()
            downloaded += bytes.size
            sinceReport += bytes.size
            // Writes go through outputFile.element rather than writer, so if that reference
            // becomes null the bytes are still counted but no longer written.
            outputFile.element?.write(bytes.size, bytes)
        }
        packet.close()
        // Reports fire only after a whole chunk, so sinceReport can exceed reportStep before it is
        // reset.
        if (sinceReport >= reportStep) {
            // With contentLength 2000000 and 500000 downloaded, percent is 25. The multiply comes
            // first so that integer division does not round to 0.
            val percent = if (contentLength == null) null else (100L * downloaded / contentLength).toInt()
            val now = AppWallClock.currentTimeMillis(false)
            progress?.invoke(
                DownloadProgress(part, percent, downloaded, contentLength, startTime, lastReport, now, sinceReport)
            )
            AppLog.traceMessage(
                "${name} read:$sinceReport/$downloaded/$contentLength, elapse:${now - lastReport}/${now - startTime}."
            )
            sinceReport = 0L
            lastReport = now
        }
    }

    val end = AppWallClock.currentTimeMillis(false)
    val elapsed = end - startTime
    AppLog.debugMessage("${name} downloaded bytes:$downloaded/$contentLength, elapse:${elapsed}.")
    analytics.logDiagnostic("part_complete", mapOf(
        "part" to "${part.part}/${part.count}",
        "rangeStart" to part.rangeStart,
        "rangeEnd" to part.rangeEnd,
        "bytes" to downloaded,
        "elapsedMs" to elapsed,
        "avgBps" to ServiceHub.perSecond(downloaded, elapsed),
    ))

    // Completion passes the counted bytes and the header length, which may be null, along with the
    // start and end times.
    completed?.invoke(
        DownloadComplete(
            part,
            downloaded,
            contentLength,
            startTime,
            end
        )
    )
}
