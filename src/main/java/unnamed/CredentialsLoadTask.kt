package unnamed

import kotlinx.coroutines.CoroutineScope

class CredentialsLoadTask(
        private val key: String,
        private val useCache: Boolean,
        private val notify: Boolean
) {
    /** The form ShadowCredentials builds it in, with the (unused) continuation of the decompiled call. */
    constructor(key: String, useCache: Boolean, notify: Boolean, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(key, useCache, notify)

    suspend fun run(scope: CoroutineScope): Any? {
        // The load is submitted to the runner under key, with scope passed into the action.
        return ShadowCredentials.runner
            .runKeyed(key, CacheLoadAction(key, useCache, notify, scope, null))
    }
}
