package unnamed

import com.google.android.gms.tasks.Task

@Suppress("unused")
internal class CacheClearJob(
    private val provider: Task<*>,
    private val kind: Int
) {
    suspend fun invokeSuspend() {
        // Throws ClassCastException if the result is null or not a String.
        FcmRegistry.subscribeTopic(provider.getResult() as String)
    }
}
