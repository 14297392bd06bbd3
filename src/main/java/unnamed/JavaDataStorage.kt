package unnamed

import androidx.datastore.core.DataStore
import java.util.concurrent.atomic.AtomicBoolean

/** Preferences kept in a data store; editing is set while an edit runs, so edits do not nest. */
class JavaDataStorage(@JvmField val dataStore: DataStore<PreferenceSnapshot>) {
    @JvmField val editing = AtomicBoolean(false)
}
