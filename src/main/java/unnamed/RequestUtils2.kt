/*
 * Provides static ktor ContentType charset helpers and thin wrappers over the kotlinx.coroutines
 * timeouts.
 */
package unnamed

import io.ktor.http.ContentType
import kotlinx.coroutines.CoroutineScope
import java.nio.charset.Charset
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object RequestUtils2 {
  @JvmStatic
  fun ContentType.withCharset(charset: Charset): ContentType {
    // This matches only the primary type, so text/plain gains a charset while application/json
    // comes back unchanged.
    return when (contentType.lowercase()) {
      "text" -> withParameter("charset", charset.name())
      else -> this
    }
  }

  @JvmStatic
  fun ContentType.parseCharset(): Charset? {
    val name = parameter("charset") ?: return null
    return try {
      // Unsupported or illegal names throw IllegalArgumentException subclasses, and these become
      // null.
      Charset.forName(name)
    } catch (t: IllegalArgumentException) {
      null
    }
  }

  @JvmStatic
  suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T =
    kotlinx.coroutines.withTimeout(timeMillis, block)

  /**
   * On timeout this returns null where withTimeout would throw.
   */
  @JvmStatic
  suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? =
    kotlinx.coroutines.withTimeoutOrNull(timeMillis, block)
}
