package unnamed

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

// The short names the app's coroutine code uses for kotlinx Job members.

/** Whether the job has completed (normally, by failure or by cancellation). */
fun Job.S(): Boolean = isCompleted

/** Runs [handler] once the job completes; returns the handle that removes it. */
fun Job.U(handler: (Throwable?) -> Unit): DisposableHandle = invokeOnCompletion(handler)

/** Whether the job is still running. */
fun Job.a(): Boolean = isActive
