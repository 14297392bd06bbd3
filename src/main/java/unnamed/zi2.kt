package unnamed

import androidx.datastore.core.DataStore

/** A preferences data store: its data is a snapshot of the stored values by yu7 key. */
typealias zi2 = DataStore<PreferenceSnapshot>
