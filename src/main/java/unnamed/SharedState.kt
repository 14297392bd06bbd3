package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.Job

/**
 * Shared state. Instances are plain markers (HttpInterceptHolder's plugin state,
 * IndexPreconditions' holder); the companion holds the LAN discovery state shared by all searches:
 * the time the service stops by itself, the open search requests and the running search session.
 */
class SharedState {
    companion object {
        /** Clock time at which the discovery service stops; only pushed later (read under the discovery lock). */
        @JvmStatic
        var autoStopAt: Long = 0L

        /** Open search requests; expired ones are removed when a packet arrives. */
        @JvmField
        val requests: MutableList<SearchRequest> = CopyOnWriteArrayList()

        /** The running discovery session, or null when none runs. */
        @JvmStatic
        @Volatile
        var searchSession: Job? = null
    }
}
