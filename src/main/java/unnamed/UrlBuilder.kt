package unnamed

import io.ktor.http.URLBuilder
import io.ktor.http.Url
import io.ktor.http.appendPathSegments

/** Joins a relative path (such as "participant/message") onto a base Url, segment by segment. */
object UrlBuilder {
    @JvmStatic
    fun join(base: Url, path: String): Url = URLBuilder(base).appendPathSegments(path).build()
}
