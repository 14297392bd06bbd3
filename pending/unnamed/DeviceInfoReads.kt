package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Reads the given property entries of this device again: every settings source that may read
 * them (CoroutineTaskLambda2 task 3 picks them and starts one read per source) loads its data and
 * hands it to the entries; this returns when all reads have finished, and a failed read fails the
 * call. now is the time the refresh was asked for (ThrottledCache stamps its entries afterwards).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun DeviceInfo.toData(keys: Set<ThrottledCache>, now: Long) {
    val reads = coroutineScope(
        CoroutineTaskLambda2(this, keys, null, 3) as suspend CoroutineScope.() -> List<Deferred<*>>
    )
    reads.awaitAll()
}
