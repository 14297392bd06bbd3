package unnamed

import io.ktor.http.content.OutgoingContent
import io.ktor.util.cio.readChannel
import io.ktor.utils.io.ByteReadChannel
import java.io.File

/** A request body that streams the file at [path], with the file's length as the content length. */
class FileBody(val path: String) : OutgoingContent.ReadChannelContent() {
    override val contentLength: Long
        get() = File(path).length()

    override fun readFrom(): ByteReadChannel = File(path).readChannel()
}
