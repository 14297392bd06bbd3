package unnamed

class RefreshCoroutine(val `$receiver`: NetvueBridgeHandler, val switchId: Int) {
    suspend fun run(): Any? {
        return when (switchId) {
            0 -> {
                // sessionKey must be an ExecutorDispatcher, or the cast throws.
                runSuspend(`$receiver`.sessionKey as ExecutorDispatcher) {
                    action<Unit>()
                }
            }
            1 -> {
                runSuspend(`$receiver`.sessionKey as ExecutorDispatcher) {
                    `$receiver`.refreshWorker()
                }
            }
            else -> {
                (`$receiver`.eventChannel as EventChannel).awaitEvent()
                Unit
            }
        }
    }
}
