package unnamed

import io.ktor.client.HttpClient
import io.ktor.client.plugins.HttpTimeout

/**
 * Makes the HTTP client a lazily created client property starts with (DomainRemoteLoader's domain
 * list loader): a plain client whose requests, connects and socket reads each time out after
 * [timeoutSeconds] seconds.
 */
class TimeoutClientFactory(private val timeoutSeconds: Int) : () -> HttpClient {
    override fun invoke(): HttpClient = HttpClient {
        install(HttpTimeout) {
            val millis = timeoutSeconds * 1000L
            requestTimeoutMillis = millis
            connectTimeoutMillis = millis
            socketTimeoutMillis = millis
        }
    }
}
