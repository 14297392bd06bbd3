/*
 * Builds a suspend response converter that picks a charset from the request's Accept-Charset
 * header and passes it, along with the content type, request URL, type info and body, to
 * convertResponse. A response with no content type yields null and is never converted.
 */
package unnamed

import io.ktor.util.reflect.TypeInfo
import java.nio.charset.Charset
import io.ktor.client.statement.HttpResponse as ClientResponse
import io.ktor.utils.io.ByteReadChannel as ResponseChannel

internal fun contentCharsetResolver(
    registrations: List<Any?>,
    ignoredTypes: Set<Any?>
): suspend ResponseBodyContext.(ClientResponse, ResponseChannel, TypeInfo) -> Any? = resolver@{ response, body, info ->
    val contentType = response.contentType() ?: return@resolver null
    val defaultCharset = Charsets.UTF_8
    // Values are ordered by HeaderValueOrder before the first usable one is chosen, and if none is
    // "*" or a supported name, UTF-8 is used.
    val supported = parseHeaderValue(response.call.request.headers["Accept-Charset"])
        .sortedWith(HeaderValueOrder)

    // First accepted charset wins; "*" falls back to the default charset
    val responseCharset = supported.firstNotNullOfOrNull { value ->
        when {
            value.value == "*" -> defaultCharset
            // Names the JVM does not support are skipped instead of being passed to forName.
            Charset.isSupported(value.value) -> Charset.forName(value.value)
            else -> null
        }
    } ?: defaultCharset

    convertResponse(
        ignoredTypes,
        registrations,
        response.call.request.url,
        info,
        body,
        contentType,
        responseCharset
    )
}
