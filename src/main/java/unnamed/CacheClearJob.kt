/*
 * Passes the task's result, cast to String, and the caller's continuation to
 * FcmRegistry.subscribeTopic, which either resumes the caller later or returns a value directly.
 */
package unnamed

import com.google.android.gms.tasks.Task
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Suppress("unused")
internal class CacheClearJob(
    private val provider: Task<*>,
    private val kind: Int
) {
    suspend fun invokeSuspend() {
        suspendCoroutineUninterceptedOrReturn<Any?> { FcmRegistry.subscribeTopic(provider.getResult() as String, it) }
    }
}
