package unnamed

/** A channel bytes are read from (ktor's ByteReadChannel under its shrunk name). */
typealias pc1 = io.ktor.utils.io.ByteReadChannel
