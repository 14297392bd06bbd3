package unnamed

/** The scope a ktor writer coroutine runs in, holding the channel it writes to (ktor's WriterScope). */
typealias i1a = io.ktor.utils.io.WriterScope
