package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.job

/**
 * The completion handler of a LivePlayer source job (reconnectSource: kind 0, switchSourceStream:
 * kind 1): however the job ends, it leaves the player's jobs, as PlayerJobRemover does for the
 * player's other jobs.
 */
class PlayerJobCompletionHandler(
    private val player: LivePlayer,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        player.jobs.remove(scope.coroutineContext.job)
    }
}
