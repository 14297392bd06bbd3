package unnamed

/** Ktor's ByteReadChannel, under the name the HTTP response code uses for a raw body channel. */
typealias ReadChannel = io.ktor.utils.io.ByteReadChannel
