package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * One connectivity change as ConnectivityNotifier hands it to the connectivity worker: whether the
 * network is absent and which transports are up. Running it records the change in the log.
 */
class ConnectivityDispatchBlock(
    val isAbsent: Boolean,
    val transports: Set<ConnectivityTransport>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        AppLogger.info("connectivity changed: absent=$isAbsent, transports=$transports")
    }
}
