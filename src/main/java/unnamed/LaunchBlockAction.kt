package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.http.HttpMethod

/**
 * Builds a request by applying [block] to a fresh builder and executes it on the given client.
 * The variant selects which request method is used.
 */
class LaunchBlockAction(private val variant: Int) {
   suspend operator fun invoke(client: HttpClient, block: (HttpRequestBuilder) -> Unit): Any? {
      val builder = HttpRequestBuilder()
      block(builder)
      val method = when (variant) {
         // Variants 1, 2, 5 and 6 pick a95.b; every other variant, including 0, picks a95.c.
         1, 2, 5, 6 -> HttpMethod.Get
         else -> HttpMethod.Post
      }
      val statement = PreparedHttpStatement(builder.apply { c(method) }, client)
      return statement.c()
   }
}
