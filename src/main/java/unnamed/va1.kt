package unnamed

/** What a full buffer does with a new element (kotlinx's BufferOverflow). */
typealias va1 = kotlinx.coroutines.channels.BufferOverflow
