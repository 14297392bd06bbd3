package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.util.reflect.TypeInfo
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KType
import kotlinx.serialization.json.Json
import io.ktor.http.HttpMethod
import kotlin.coroutines.cancellation.CancellationException

/**
 * Loads a JSON list of domains from a URL and returns the trimmed, non-empty, distinct entries, or
 * null when the request fails or the body cannot be parsed.
 */
public object DomainRemoteLoader {
  /**
   * Created on first use and then shared by every call.
   */
  public val httpClientLazy: Lazy<HttpClient> = lazy(TimeoutClientFactory(15))

  suspend fun loadDomains(g: String): List<String>? {
    return try {
      val client = httpClientLazy.value
      val request = HttpRequestBuilder()
      HttpRequestHelpers.a(request, g)
      request.c(HttpMethod.Get)
      val response = PreparedHttpStatement(request, client).c()
      // Any status outside 200..299 is logged and gives null without reading the body.
      if (response.f().g !in 200..299) {
        AppLog.log(
          "DomainRemoteLoader.load failed: status=${response.f().g}, url=$g",
          6,
          null,
          null,
        )
        return null
      }
      val json = Json.Default
      val call = response.b()
      val kClass = Reflection.getOrCreateKotlinClass(String::class.java)
      var kType: KType? = null
      // If the KType lookup throws, the type info is built with a null KType.
      try {
        kType = Reflection.typeOf(String::class.java)
      } catch (ignored: Throwable) {
        // the type info then carries no KType
      }
      val body = call.a(TypeInfo(kClass, kType)) as String
      val root = json.decodeFromString(DomainListResponse.serializer(), body)
      // Trimming runs before the empty check, so whitespace-only entries are dropped; the set
      // keeps first-seen order.
      root.domains
        .map { it.trim() }
        .filter { domain -> domain.isNotEmpty() }
        .toMutableSet()
        .toList()
    } catch (error: Throwable) {
      if (error is CancellationException) throw error
      // Any other Throwable raised here is logged and turned into null.
      AppLog.log(
        "DomainRemoteLoader.load failed: url=$g, error=$error",
        6,
        null,
        null,
      )
      null
    }
  }
}
