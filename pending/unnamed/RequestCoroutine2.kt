package unnamed

class RequestCoroutine2(
        private val key: String,
        private val useCache: Boolean,
        private val notify: Boolean
) {

    suspend fun run(scope: CoroutineScope4): Any? {
        // The load is submitted to the runner under key, with scope passed into the action.
        return ShadowCredentials.runner
            .runKeyed(key, CacheLoadAction(key, useCache, notify, scope, null))
    }
}
