package unnamed

import io.ktor.client.content.ProgressListener

/**
 * The upload-progress listener that the AI upload request (AiRequestBlock kind 8) sets with ktor's
 * onUpload: one debug line a progress step, the bytes sent of the content's length.
 * CHOSEN: the code puts a singleton value under a request attribute key and shows neither; ktor's
 * upload listener (set through onUpload) is the plainest reading of a singleton put on a file upload.
 */
object RequestAttributeValue : ProgressListener {
    override suspend fun onProgress(bytesSentTotal: Long, contentLength: Long?) {
        Logger.d("Request", "AI upload: $bytesSentTotal of ${contentLength ?: "?"} bytes sent")
    }
}
