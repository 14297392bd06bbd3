package unnamed

import androidx.datastore.core.DataStore
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Preferences kept in a data store; editing is set while an edit runs, so edits do not nest. */
class JavaDataStorage(@JvmField val dataStore: DataStore<PreferenceSnapshot>) {
    @JvmField val editing = AtomicBoolean(false)
}

/**
 * DataStore.updateData for a state machine that passes its own continuation: the stored new value,
 * or the suspension marker and the continuation is resumed with it later.
 */
@Suppress("UNCHECKED_CAST")
fun <T> DataStore<T>.updateData(transform: Function2<Any?, Any?, Any?>, continuation: Continuation<Any?>): Any? {
    val store = this
    val step = transform as Function2<T, Continuation<T>, Any?>
    return suspend { store.updateData(step) }.startCoroutineUninterceptedOrReturn(continuation)
}
