package unnamed

import io.ktor.http.content.OutgoingContent
import io.ktor.util.cio.readChannel
import io.ktor.utils.io.ByteReadChannel
import java.io.File

/**
 * The body of a file upload (FileUploader.uploadFile): the bytes of the file at [path], read as they
 * are sent, with the file's length as the content length.
 */
class PathBody(val path: String) : OutgoingContent.ReadChannelContent() {
    override val contentLength: Long
        get() = File(path).length()

    override fun readFrom(): ByteReadChannel = File(path).readChannel()
}
