package unnamed

import kotlinx.coroutines.CoroutineScope
import java.nio.charset.Charset
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

object RequestUtils2 {
  @JvmStatic
  fun ContentTypeHeader.withCharset(charset: Charset): ContentTypeHeader {
    // Only the "text" content type gets a charset parameter; every other type comes back
    // unchanged.
    return when (contentType.lowercase()) {
      "text" -> withParameter("charset", charset.name())
      else -> this
    }
  }

  @JvmStatic
  fun ContentTypeHeader.parseCharset(): Charset? {
    val name = parameter("charset") ?: return null
    return try {
      // Unknown or malformed charset names throw IllegalArgumentException subclasses, which map to
      // null.
      Charset.forName(name)
    } catch (t: IllegalArgumentException) {
      null
    }
  }

  @JvmStatic
  suspend fun <T> withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> T): T {
    // A non-positive limit fails before the block ever starts.
    if (timeMillis <= 0L) throw DeadlineExceededException("Timed out immediately", null)
    return suspendCoroutineUninterceptedOrReturn { cont ->
      setupTimeout(DeadlineCoroutine(timeMillis, cont), block)
    }
  }

  @JvmStatic
  suspend fun <T> withTimeoutOrNull(timeMillis: Long, block: suspend CoroutineScope.() -> T): T? {
    if (timeMillis <= 0L) return null
    var timeoutCoroutine: DeadlineCoroutine<*, *>? = null
    return try {
      suspendCoroutineUninterceptedOrReturn { cont ->
        val coroutine = DeadlineCoroutine(timeMillis, cont)
        timeoutCoroutine = coroutine
        setupTimeout(coroutine, block)
      }
    } catch (e: DeadlineExceededException) {
      // Only the deadline created by this call becomes null; a timeout from an enclosing deadline
      // keeps propagating.
      if (e.coroutine === timeoutCoroutine) {
        null
      } else {
        throw e
      }
    }
  }

  @JvmStatic
  fun <U, T : U> setupTimeout(
    coroutine: DeadlineCoroutine<U, T>,
    block: suspend CoroutineScope.() -> T
  ): Any? {
    val handle = DelaySupport.fromContext(coroutine.completion.context)
      .scheduleTimeout(coroutine.timeMillis, coroutine, coroutine.context)
    // The scheduled timeout handle is disposed once the coroutine completes, so a finished block
    // never fires it.
    CompletionHooks.register(coroutine, true, HandleDisposer(handle, 0))
    return UndispatchedStarter.start(coroutine, false, coroutine, block)
  }
}
