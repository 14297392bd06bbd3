/*
 * Runs a job with a throwing collector and cause; if the job throws, the new failure is rethrown
 * with the earlier cause attached as suppressed, unless both are the same object.
 */
@file:Suppress("EXPOSED_PARAMETER_TYPE", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.flow.ThrowingCollector

object RecoveryHelper {
    @JvmField
    var handler: RequestContext? = null

    @JvmStatic
    suspend fun invokeWithRecovery(context: ThrowingCollector, job: ScopeLaunchJob, cause: Throwable?) {
        try {
            job.invoke(context, cause)
        } catch (t: Throwable) {
            // Keep the original cause attached to the new failure.
            if (cause !== null && cause !== t) {
                t.addSuppressed(cause)
            }
            throw t
        }
    }
}
