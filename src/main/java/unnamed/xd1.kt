package unnamed

/** A channel bytes are written to (ktor's ByteWriteChannel under its shrunk name). */
typealias xd1 = io.ktor.utils.io.ByteWriteChannel
