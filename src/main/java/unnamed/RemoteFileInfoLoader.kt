package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.head
import io.ktor.client.request.prepareGet
import io.ktor.client.statement.HttpResponse
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

/**
 * Reads what a server says about a remote file before it is downloaded: its length, type, range
 * support and cache headers.
 */
object RemoteFileInfoLoader {
    /**
     * Asks for url with a HEAD request, or with useHead false with a GET whose body is left unread,
     * and returns the response headers as a FileInfo. The length is -1 when the server sends none;
     * ranges are supported when it answers 206 or sends "Accept-Ranges: bytes". A status other
     * than 2xx throws TransferException (NotFound for 404, GetRemoteFileInfoFailed otherwise).
     */
    @JvmStatic
    suspend fun load(client: HttpClient, url: String, useHead: Boolean): FileInfo {
        val response: HttpResponse = if (useHead) client.head(url) else client.prepareGet(url).execute { it }
        val status = response.status
        if (!status.isSuccess()) {
            val kind = if (status == HttpStatusCode.NotFound) RemoteFileInfoStatus.NotFound else RemoteFileInfoStatus.GetRemoteFileInfoFailed
            throw TransferException(kind, "${status.value}:${status.description}")
        }
        val headers = response.headers
        val supportsRange = status == HttpStatusCode.PartialContent ||
            headers[HttpHeaders.AcceptRanges]?.trim().equals("bytes", ignoreCase = true)
        return FileInfo(
            headers[HttpHeaders.Age]?.trim()?.toIntOrNull(),
            headers[HttpHeaders.ContentLength]?.trim()?.toLongOrNull() ?: -1L,
            headers[HttpHeaders.ContentType],
            headers[HttpHeaders.ContentRange],
            headers[HttpHeaders.Connection],
            headers[HttpHeaders.Date],
            headers[HttpHeaders.ETag],
            headers[HttpHeaders.LastModified],
            headers[HttpHeaders.Server],
            supportsRange,
        )
    }
}
