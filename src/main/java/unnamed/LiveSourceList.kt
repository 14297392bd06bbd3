package unnamed

import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

/**
 * The live sources a [LivePlayer] may play from (LivePlayer's "SourceManager"). The last source in
 * [sources] is the active one; the player builds the list once ([initialized]), rotates it on
 * reconnect and counts the attempts in [retryIndex]. Every read or change happens under [lock].
 */
class LiveSourceList {
    val lock = ReentrantLock()
    val sources = ArrayList<MediaSource>()
    var initialized = false
    var retryIndex = 0
    val logger = BillingLogger("SourceManager")

    /**
     * Disconnects every source and forgets the list, so the next start builds it afresh.
     */
    suspend fun release() {
        val released = lock.withLock {
            val all = ArrayList(sources)
            sources.clear()
            initialized = false
            retryIndex = 0
            all
        }
        for (source in released) {
            source.disconnect()
        }
    }
}
