@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "CONFLICTING_INHERITED_JVM_DECLARATIONS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The SDK utils channel's clearCache (NetvueBridgeHandler mode 0, kind 0): deletes what the app keeps
 * in its cache directory and answers whether every entry went.
 */
class ClearCacheCoroutine(val host: NetvueBridgeHandler, completion: Continuation<*>?, val kind: Int) : SuspendCallLambda(completion) {
    override fun copy(completion: Continuation<*>?): SuspendCallLambda = ClearCacheCoroutine(host, completion, kind)

    @Suppress("UNCHECKED_CAST")
    override fun call(args: Any?, continuation: Continuation<*>): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(continuation as Continuation<Any?>)

    suspend fun run(): Any? = withContext(Dispatchers.IO) {
        val cacheDir = SdkContext.applicationContext().cacheDir
        var cleared = true
        cacheDir.listFiles()?.forEach { entry ->
            if (!entry.deleteRecursively()) cleared = false
        }
        cleared
    }
}
