package unnamed

import io.ktor.http.HttpMethod

/** The HTTP methods the app's requests use, as ktor HttpMethod values; callers name them in either case. */
object HttpMethods {
    @JvmField val GET: HttpMethod = HttpMethod.Get
    @JvmField val POST: HttpMethod = HttpMethod.Post
    @JvmField val PUT: HttpMethod = HttpMethod.Put
    @JvmField val DELETE: HttpMethod = HttpMethod.Delete
    @JvmField val post: HttpMethod = POST
}
