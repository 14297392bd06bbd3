package unnamed

import androidx.datastore.core.DataStore
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** Preference edits on a data store, for state machines that pass their own continuation. */
object PreferenceStoreEdits {
    /**
     * Applies [transform] (a function of a mutable copy of the stored values and a continuation)
     * as the store's update and returns the new snapshot, or the suspension marker.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun b(store: DataStore<PreferenceSnapshot>, transform: Function2<*, *, *>, continuation: Continuation<*>): Any? {
        val edit = transform as Function2<Any?, Any?, Any?>
        val step: suspend (PreferenceSnapshot) -> PreferenceSnapshot = { current ->
            val values = LinkedHashMap<Any?, Any?>(current.values)
            suspendCoroutineUninterceptedOrReturn<Any?> { edit.invoke(values, it) }
            PreferenceSnapshot(values)
        }
        return store.updateData(step as Function2<Any?, Any?, Any?>, continuation as Continuation<Any?>)
    }
}
