package unnamed

/** A coroutine job (kotlinx's Job). */
typealias sy5 = kotlinx.coroutines.Job
