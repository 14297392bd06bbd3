package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.sync.Mutex

// The short names the app's state machines use for kotlinx Mutex members.

/** The suspending lock without owner, for a state machine passing its own continuation. */
private val lockStep: suspend Mutex.() -> Unit = { lock(null) }

/** Locks the mutex (no owner): Unit once locked, or the suspension marker. */
@Suppress("UNCHECKED_CAST")
fun Mutex.d(continuation: Continuation<*>): Any? =
    (lockStep as Function2<Mutex, Continuation<*>, Any?>).invoke(this, continuation)

/** Unlocks the mutex held by [owner] (null for no owner). */
fun Mutex.f(owner: Any?) = unlock(owner)
