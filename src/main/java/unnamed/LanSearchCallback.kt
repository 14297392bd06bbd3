package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive

/**
 * The LanDeviceDiscovery callback of one LanDeviceSearch: the first device reported resumes the waiting
 * search with it. Later reports, and reports after the search's scope or continuation was cancelled,
 * are ignored.
 */
internal class LanSearchCallback(
    private val scope: CoroutineScope,
    private val continuation: CancellableContinuation<LanDeviceInfo>,
) : (LanDeviceInfo, String) -> Unit {
    private val resumed = AtomicBoolean(false)

    override fun invoke(device: LanDeviceInfo, searchId: String) {
        if (scope.isActive && continuation.isActive && resumed.compareAndSet(false, true)) {
            continuation.resume(device)
        }
    }
}
