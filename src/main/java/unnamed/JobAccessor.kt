package unnamed

import kotlinx.coroutines.Job

/** The owning coroutine job of a cached connection (ConnectionCache): kotlinx.coroutines' Job under the name the code uses. */
typealias JobAccessor = Job
