package unnamed

/** kotlinx.coroutines' Job, as read from a coroutine context. */
typealias TaskJob = kotlinx.coroutines.Job
