package unnamed

import io.ktor.http.content.OutgoingContent
import io.ktor.util.cio.readChannel
import io.ktor.utils.io.ByteReadChannel
import java.io.File
import java.nio.file.Files
import java.nio.file.Paths

/**
 * The body of a file upload (FileUploader.uploadFile): the bytes of the file at [path], read as they
 * are sent, with the file's length as the content length (a missing file fails the upload with its own error).
 */
class PathBody(val path: String) : OutgoingContent.ReadChannelContent() {
    override val contentLength: Long
        get() = Files.size(Paths.get(path))

    override fun readFrom(): ByteReadChannel = File(path).readChannel()
}
