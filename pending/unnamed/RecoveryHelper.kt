@file:Suppress("EXPOSED_PARAMETER_TYPE", "INVISIBLE_REFERENCE")
package unnamed

object RecoveryHelper {
    @JvmField
    var handler: RequestContext? = null

    @JvmStatic
    suspend fun invokeWithRecovery(context: CallContext, job: ScopeLaunchJob, cause: Throwable?) {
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
