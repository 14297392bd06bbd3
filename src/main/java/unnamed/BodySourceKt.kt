/*
 * Opens a reader over the response body, decoding with the Content-Type charset, or with
 * defaultCharset when none is parsed.
 */
package unnamed

import java.nio.charset.Charset
import kotlinx.io.Source
import io.ktor.client.statement.HttpResponse
import io.ktor.client.call.body
import io.ktor.http.contentType
import unnamed.RequestUtils2.parseCharset

suspend fun HttpResponse.openBodySource(defaultCharset: Charset) =
    openSourceReader(
        (contentType()?.parseCharset() ?: defaultCharset).newDecoder(),
        call.body<Source>()
    )
