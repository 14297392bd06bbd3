package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

// The short names the app's coroutine code uses for kotlinx Job members.

/** Whether the job has completed (normally, by failure or by cancellation). */
fun Job.S(): Boolean = isCompleted

/** Runs [handler] once the job completes; returns the handle that removes it. */
fun Job.U(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)

/** Whether the job is still running. */
fun Job.a(): Boolean = isActive

/** The suspending join, for a state machine passing its own continuation. */
private val joinStep: suspend Job.() -> Unit = { join() }

/** Waits for the job to complete: Unit once it has, or the suspension marker. */
@Suppress("UNCHECKED_CAST")
fun Job.X(continuation: Continuation<*>): Any? =
    (joinStep as Function2<Job, Continuation<*>, Any?>).invoke(this, continuation)
