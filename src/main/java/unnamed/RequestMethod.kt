package unnamed

import io.ktor.http.HttpMethod

/** The HTTP methods request builders are given, as ktor HttpMethod values; callers name them in either case. */
object RequestMethod {
    @JvmField val GET: HttpMethod = HttpMethod.Get
    @JvmField val Get: HttpMethod = GET
    @JvmField val POST: HttpMethod = HttpMethod.Post
    @JvmField val Post: HttpMethod = POST
    @JvmField val Delete: HttpMethod = HttpMethod.Delete
}
