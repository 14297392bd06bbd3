package unnamed

@Suppress("unused")
internal class CacheClearJob(
    private val provider: Task2,
    private val kind: Int
) {
    suspend fun invokeSuspend() {
        // Throws ClassCastException if the result is null or not a String.
        FcmRegistry.subscribeTopic(provider.getResult() as String)
    }
}
