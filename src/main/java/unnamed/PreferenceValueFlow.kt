package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** The value stored under [key] in each snapshot of [upstream] (null while the key is absent). */
class PreferenceValueFlow(
    private val upstream: Flow<PreferenceSnapshot>,
    private val key: DataStoreKey,
    private val mode: Int,
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect { snapshot -> collector.emit(snapshot[key]) }
    }
}
