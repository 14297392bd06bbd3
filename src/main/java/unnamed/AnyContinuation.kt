package unnamed

import kotlin.coroutines.Continuation

/** Kotlin's Continuation of any value, the form the merged suspend lambdas pass around. */
typealias AnyContinuation = Continuation<Any?>
