package unnamed

/** The byte channel a response body is read from (ktor's ByteReadChannel). */
typealias ContentChannel = io.ktor.utils.io.ByteReadChannel
