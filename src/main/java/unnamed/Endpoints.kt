package unnamed

import io.ktor.http.Url

/** Reads a service base address (the participant endpoint of a chat session) as a ktor Url. */
object Endpoints {
    @JvmStatic
    fun parse(baseUrl: String): Url = Url(baseUrl)
}
