/*
 * Helpers for configuring a Ktor HttpClient and shaping requests. Each install function adds one
 * plugin to a client config. buildQueryString turns a map into a URL query, and fetchAndParse
 * sends a request, reads the body as text and parses it into a JSON tree. Smaller helpers enforce
 * a logged-in account, stamp trace headers, and append a source location to a log line.
 */
package unnamed

import io.ktor.util.reflect.TypeInfo
import java.util.UUID
import java.net.URLEncoder
import kotlin.reflect.typeOf
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.call.body
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.cache.HttpCache
import io.ktor.client.request.get
import io.ktor.client.request.header
import kotlinx.serialization.json.Json
import io.ktor.client.statement.HttpResponse as HttpResponse2
import kotlinx.serialization.json.JsonElement

internal fun installInterceptor(registry: HttpClientConfig<*>) {
    registry.install(ServiceErrorInterceptor)
}

/**
 * Entries with null values are dropped, and only values are URL-encoded, not keys. For example,
 * {a=1, b=null, c="x y"} gives "?a=1&c=x+y".
 */
fun buildQueryString(params: Map<String, Any?>): String {
    return params
        .mapNotNull { entry ->
            entry.value
                ?.let {
                    "${entry.key}=${URLEncoder.encode(entry.value.toString(), "UTF-8")}"
                }
        }
        .joinToString(
            separator = "&",
            prefix = "?"
        )
        .let {
            // Joining an empty list still yields the bare prefix "?", so that case becomes an
            // empty string.
            if (it == "?") {
                ""
            } else {
                it
            }
        }
}

fun HttpRequestBuilder.requireLoggedIn() {
    // This throws both when no account provider exists and when the provider has no login info.
    if ((AccountManager.accountHolder.instance as AccountProvider?)?.loginInfo == null) {
        throw ApiResultCode.UserHasNeverLogin.generateException("No user had been logged-in yet!")
    }
}

@JvmOverloads
fun installTimeout(
    registry: HttpClientConfig<*>,
    requestTimeoutMillis: Long? = 30_000
) {
    registry.install(HttpTimeout)
    {
        this.requestTimeoutMillis = requestTimeoutMillis
    }
}

fun installRetryPolicy(
    registry: HttpClientConfig<*>
) {
    registry.install(HttpRequestRetry)
    {
        // Four retries means at most five attempts per request.
        maxRetries = 4
    }
}

fun installCachePolicy(
    registry: HttpClientConfig<*>
) {
    registry.install(HttpCache)
}

/**
 * The signed-in user's region, the subdomain the endpoints are prefixed with; null when nobody is logged in.
 */
fun HttpRequestBuilder.getUserId(): String? =
    AccountManager.run { (accountHolder.instance as AccountProvider?)?.loginInfo }
        ?.region

fun installAuthHandler(
    registry: HttpClientConfig<*>
) {
    registry.install(StoryAuthenticationHandler)
}

/**
 * The default sender issues a GET and applies the caller's block to the request builder.
 */
suspend fun fetchAndParse(client: HttpClient, block: ConfigBlock): JsonElement? = fetchAndParse(client, { get { it.invoke(this) } }, block)

suspend fun fetchAndParse(
    client: HttpClient,
    send: suspend HttpClient.(ConfigBlock) -> HttpResponse2,
    block: ConfigBlock
): JsonElement? {
    val errorTag: String? = null
    val response = send.invoke(client, block)
    val stringType = try {
        typeOf<String>()
    } catch (e: Throwable) {
        null
    }
    // The body is read as raw text first, so any response can be received before its JSON form is
    // checked.
    val text = response.call.body(TypeInfo(String::class, stringType)) as String
    return try {
        // A body that fails to parse is logged at level 6 and yields null. Errors thrown by send
        // or by reading the body propagate to the caller.
        Json.Default.parseToJsonElement(text)
    } catch (e: Exception) {
        ErrorLogHelper.log(6, e, "Response is not JSON: ${e.message}", if (errorTag.isNullOrEmpty()) "" else errorTag)
        null
    }
}

/**
 * Any Exception is logged with its stack trace at level 6 and becomes null. A block that itself
 * returns null therefore looks the same as a failure.
 */
suspend fun <R> runSuspendCatching(block: suspend () -> R): R? {
    return try {
        block()
    } catch (e: Exception) {
        Logger.print(6, null, "${e.stackTraceToString()}", null)
        null
    }
}

/**
 * A new random UUID is generated on every call, so each request carries its own trace id.
 */
fun HttpRequestBuilder.addTraceHeaders() {
    header("x-nvs-ucid", UserSession.defaultConfiguration.ucid)
    header("x-nvs-udid", SuspendOwnerAlt.getSessionId())
    header("x-nvs-trace-id", UUID.randomUUID().toString())
}

/** Appends "class.method:line" for mode 1 and returns whether anything was written. */
fun appendSourceLocation(mode: Int, location: SourceLocation, builder: StringBuilder): Boolean {
    // An EMPTY location writes nothing, even in mode 1.
    if (mode != 1 || location == SourceLocation.EMPTY) {
        return false
    }
    builder.append(location.className())
    builder.append('.')
    builder.append(location.methodName())
    builder.append(':')
    builder.append(location.lineNumber())
    return true
}
