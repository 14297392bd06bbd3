package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

/**
 * Reads the given property entries of this device again: every settings source that may read
 * them (DeviceSettingsReads picks them and starts one read per source) loads its data and
 * hands it to the entries; this returns when all reads have finished (a failed read is logged and
 * leaves its entries as they were). now is the time the refresh was asked for (ThrottledCache stamps its entries afterwards).
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
suspend fun DeviceInfo.toData(keys: Set<ThrottledCache>, now: Long) {
    val reads = coroutineScope(
        DeviceSettingsReads(this, keys)
    )
    reads.awaitAll()
}
