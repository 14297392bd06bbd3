package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.launch

/**
 * Runs when AuthManager's token refresh ends (awaitTokenRefresh): on the manager's scope it drops the
 * finished refresh job, unless a newer refresh has taken its place meanwhile (AuthLoginBlock case 18).
 */
class RefreshCompletionHandler(
    private val manager: AuthManager,
    private val job: Deferred<BasePolicyHolder>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        (manager.scope as CoroutineScope).launch {
            AuthLoginBlock(manager, job, 18).invoke(this)
        }
    }
}
