/*
 * Runs one of several actions chosen by variant. Variant 0 waits while the owner stays active.
 * Variants 1 to 3 each report a different SessionReason to the listener and then disconnect. Any
 * other value runs callTimer exclusively.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

class SessionWatchdog(
    private val owner: RingCallMediaSource,
    completion: Continuation<*>?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (variant) {
            0 -> RingCallMediaSource.waitWhileActive(owner)
            1 -> {
                // The listener call is null-safe, so disconnect runs even when no listener is set.
                owner.listener?.onError(owner, NullableString(SessionReason.RingCallReachedMaxDuration))
                owner.disconnect()
            }
            2 -> {
                owner.listener?.onError(owner, NullableString(SessionReason.CameraLostConnection))
                owner.disconnect()
            }
            3 -> {
                owner.listener?.onError(owner, NullableString(SessionReason.PlaySessionAlreadyClosed))
                owner.disconnect()
            }
            else -> owner.callTimer.runExclusive()
        }
    }
}
