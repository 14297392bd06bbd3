package unnamed

import io.ktor.utils.io.ByteChannel
import android.media.MediaCodec
import android.media.MediaFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import java.io.File
import kotlin.concurrent.withLock
import io.ktor.client.HttpClientConfig
import kotlinx.serialization.json.Json

class MultiStepCoroutine {

    suspend fun connect(socket: SocketConnection2, scope: CoroutineScope): Boolean {
        val port: Int = socket.port
        val host: String = socket.host

        socket.connection = connectTls(socket.selector, HostAddress(host, port), SocketSettingsConfigurer(socket))
        // The read and write channels are attached only when a connection was made. This method
        // still returns true in either case.
        socket.connection?.let {
            socket.readChannel = ByteChannel(false).also { channel -> it.endpoint.attachForReading(channel) }
            socket.writeChannel = ByteChannel(true).also { channel -> it.endpoint.attachForWriting(channel) }
        }

        Logger2.infoMessage(Logger2.ZERO, "Connected to $host:$port", Ids.tagOf(scope), 2)
        return true
    }


    suspend fun readPacket(socket: SocketConnection2, scope: CoroutineScope): Packet? {
        val buffer = socket.buffer
        // Only the lookup of the read channel is guarded by the lock. The reads below run outside
        // it.
        val channel = socket.lock.withLock {
            socket.readChannel
        }

        while (true) {
            // Checked before every header: a missing connection or channel, a closed or failed
            // channel, or a cancelled scope ends reading with null rather than an exception.
            if (socket.connection == null || channel == null || channel.isClosed() || channel.getError() != null || !scope.coroutineContext.isActive) {
                return null
            }
            Logger2.verboseMessage(2, "Parsing packet header.", Ids.tagOf(scope))

            // The packet header is 16 bytes long.
            var readBytes: Int = 0
            // Reads may return fewer bytes than asked, so this loops until all 16 header bytes
            // arrive. Cancellation stops it early, and the check at the top of the outer loop then
            // returns null.
            while (readBytes < 16 && scope.coroutineContext.isActive) {
                val nRead = channel.readInto(buffer, readBytes, 16 - readBytes)

                // End of stream in the middle of a header is an error, unlike a channel already
                // closed before the read started, which returns null.
                if (nRead == -1) {
                    if (channel.getError() != null) {
                        Logger2.errorMessage(2, null, "Socket already closed. cause:" + channel.getError(), Ids.tagOf(scope))
                    } else {
                        Logger2.errorMessage(2, null, "Socket already closed.", Ids.tagOf(scope))
                    }
                    throw TooManySendsException("Socket already closed.", 7, false)
                }
                readBytes += nRead
            }
            if (readBytes < 16) continue

            val packetHeader = try {
                PacketHeader.parse(buffer)
                    .also { Logger2.verboseMessage(2, "Parsed header: " + Json.Default.encode(PacketHeader.serializer(), it), Ids.tagOf(scope)) }
            } catch (e: IllegalStateException) {
                Logger2.errorMessage(2, null, "Illegal packet header.", Ids.tagOf(scope))
                socket.disconnect()
                throw TooManySendsException("Illegal packet header.", 3, false)
            }
            val size = packetHeader.payloadSize
            // Payloads of 1024000 bytes or more are refused and the connection is dropped. A size
            // of 0 yields an empty payload.
            if (size >= 1024000) {
                Logger2.errorMessage(2, null, "Illegal packet payload size: $size", Ids.tagOf(scope))
                socket.disconnect()
                throw TooManySendsException("Illegal packet payload size: $size", 3, false)
            }
            // The payload is read into the same buffer from offset 0, overwriting the header
            // bytes, which are no longer needed once parsed. Unlike the header loop, this loop
            // does not stop on cancellation.
            readBytes = 0
            while (readBytes < size) {
                val nRead = channel.readInto(buffer, readBytes, size - readBytes)
                if (nRead == -1) {
                    if (channel.getError() != null) {
                        Logger2.errorMessage(2, null, "Socket already closed. cause:" + channel.getError(), Ids.tagOf(scope))
                    } else {
                        Logger2.errorMessage(2, null, "Socket already closed.", Ids.tagOf(scope))
                    }
                    throw TooManySendsException("Socket already closed.", 7, false)
                }
                readBytes += nRead
            }
            val payload = ByteArray(size)
            buffer.copyInto(payload, 0, 0, size)
            return Packet(packetHeader, payload.copyOf(size))
        }
    }



    suspend fun fetchMoments(
        momentQueryType: Int,
        startTime: Long?,
        endTime: Long?,
        lastId: Long?,
        keyword: String?,
        category: MomentCategory?
    ): ItemPage {
        val moments = AccountManager.instance.momentApi.fetchMomentsByFilter(
            momentQueryType,
            startTime,
            endTime,
            lastId,
            keyword,
            category?.value
        )
        // Counted before the filter below, so this counts every fetched entry, including those
        // dropped for having no servers.
        val size = moments.items.size
        val items = moments.items.map { moment ->
            val newServers = moment.serverNames?.map { Server.parse(it) } ?: emptyList()
            Item(moment.id, moment.enabled, moment.title, moment.content, moment.updatedAt, newServers, moment.expiresAt, moment.link, moment.tags)
        }

        // Only entries that resolved to at least one server are kept.
        return ItemPage(size, items.filter { it.servers.isNotEmpty() })
    }


    suspend fun uploadFile(filePathName: String, fileName: String, region: String,
                   s3Repository: S3Repository, httpClientConfig: HttpClientConfig) {

        val filePathSplits = filePathName.split("/")

        // Taking the last non-empty segment means a trailing slash is ignored: "a/b/" gives "b". A
        // path with no non-empty segment throws NoSuchElementException.
        val copyDstFileName = filePathSplits.last { it.length > 0 }

        val destFileName = fileName + "/" + copyDstFileName

        val absoluteFilePath = PathUtils2.normalize(filePathName)
        PathUtils2.normalize(
            PathUtils2.resolve(
                filePathName,
                File.separator + ".."
            )
        )
        DirUtils.createParentDirs(absoluteFilePath)
        DirUtils.ensureExists(absoluteFilePath)
        DirUtils.ensureReadable(absoluteFilePath)
        DirUtils.ensureFile(absoluteFilePath)
        val contentLength = File(absoluteFilePath).length().toInt()
        Logger2.debugMessage(6,
            "Start uploading " + filePathName + " (" + contentLength + " bytes) to '" + region + ":" + destFileName + "'.",
            null
        )

        // Empty files and files over 30 MiB (31457280 bytes) are refused before a presigned URL is
        // requested.
        if (contentLength <= 0 || contentLength > 30 * 1024 * 1024) {
            Assertions.fail(
                "Invalid file length '$contentLength'!"
            )
            return
        }
        val url = s3Repository.getPresignedUrl(
            region,
            destFileName,
            HttpVerb.PUT
        )
        // The query part carries the signature and is kept out of the log.
        Logger2.debugMessage(6, "Url: " + url.substringBefore('?'), null)

        val requestS = UploadUtils.uploadFileWithDefaults(httpClientConfig, filePathName, url, null, ConfigBlockDispatcher(9))

        Logger2.debugMessage(6, "Response: " + requestS.status() + ".", null)

        // The local file is deleted only after a 2xx response. On any other status it is kept.
        if (requestS.status().code / 100 == 2) {
            val destFile = File(filePathName)

            if (destFile.exists()) {
                destFile.delete()
            }
        }
    }

}
