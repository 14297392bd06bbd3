package unnamed

import java.nio.charset.Charset
import kotlinx.io.Source
import io.ktor.client.statement.HttpResponse

/**
 * The Content-Type charset wins; defaultCharset applies only when none is given.
 */
suspend fun HttpResponse.openBodySource(defaultCharset: Charset) =
    openSourceReader(
        (contentType()?.parseCharset() ?: defaultCharset).newDecoder(),
        call.receive<Source>()
    )
