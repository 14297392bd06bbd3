/*
 * Collects values, casts each to a PreferencesSnapshot, reads the entry for the configured key,
 * and emits that downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
class ChainedCollector(
    private val next: FlowCollector<Any?>,
    private val source: PreferenceKey,
    private val caseIndex: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Any value that is not a PreferencesSnapshot throws ClassCastException here.
        val snapshot = value as PreferencesSnapshot
        val newSnapshot = snapshot.get(source)
        next.emit(newSnapshot)
    }
}
