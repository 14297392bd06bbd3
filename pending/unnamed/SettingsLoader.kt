/*
 * Reads the setting named by key from SettingsDataStore for store's context and stores the first
 * value the chosen flow yields, or null, in target.
 */
package unnamed

import android.content.Context

class SettingsLoader(
    private val key: String,
    private val store: KeyedOwner,
    private val target: ValueBox<Any?>,
    private val caseIndex: Int,
) {
    suspend fun load() {
        val preferenceKey = PreferenceKey(key)
        val context: Context = store.context
        val data = SettingsDataStore.of(context).data
        // Only case 1 passes store to its flow; any other index, negative included, uses mapping
        // mode 3.
        val flow = when (caseIndex) {
            0 -> MappedPreferenceFlow(data, preferenceKey, 1)
            1 -> TransformingFlow(data, preferenceKey, store)
            2 -> MappedPreferenceFlow(data, preferenceKey, 2)
            else -> MappedPreferenceFlow(data, preferenceKey, 3)
        }
        target.value = FlowHelpers.firstOrNull(flow)
    }
}
