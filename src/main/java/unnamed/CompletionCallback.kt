package unnamed

import android.util.Log
import kotlinx.coroutines.CoroutineScope

/**
 * The handler a coroutine registers with invokeOnCompletion: [kind] says which owner it was made
 * for and what that owner does once the job ends (normally, failed or cancelled).
 */
class CompletionCallback(
    @JvmField val owner: Any?,
    @JvmField val scope: CoroutineScope?,
    @JvmField val kind: Int,
) : (Throwable?) -> Unit {

    override fun invoke(cause: Throwable?) {
        when (kind) {
            // An audio-session observer leaves the session when its collecting job ends.
            2 -> {
                AudioSessionRegistry.unregister(owner as AudioSessionObserver)
                AppLogger.logDefault(AppLogger.DEFAULT, "Removed observer from audio session.", null, 6)
            }
            // The sender's send loop ended: a failure is reported, a normal end is not.
            else -> if (cause != null) {
                Log.w("CompletionCallback", "Send loop of $owner ended", cause)
            }
        }
    }
}
