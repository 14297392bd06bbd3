package unnamed

/** The side of a ktor reader coroutine that reads: its ByteReadChannel (ktor's ReaderScope). */
typealias ChannelSource = io.ktor.utils.io.ReaderScope
