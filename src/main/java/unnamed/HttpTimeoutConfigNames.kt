package unnamed

import io.ktor.client.plugins.HttpTimeoutConfig

// The short names the app's request code uses for ktor's HttpTimeoutConfig setters.

/** Sets the whole-request timeout in milliseconds. */
fun HttpTimeoutConfig.c(millis: Long) {
    requestTimeoutMillis = millis
}

/** Sets the connect timeout in milliseconds. */
fun HttpTimeoutConfig.b(millis: Long) {
    connectTimeoutMillis = millis
}

/** Sets the socket (inactivity) timeout in milliseconds. */
fun HttpTimeoutConfig.d(millis: Long) {
    socketTimeoutMillis = millis
}
