package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Mode 0 unwraps a DataStore state into the delegate; any other mode emits the preference keys.
class FlowCollectorWrapper(
    private val delegate: FlowCollector<Any?>,
    private val mode: Int
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                // Any value that is not a DataStoreState throws ClassCastException here.
                val exception = value as DataStoreState<*>
                when (exception) {
                    is DataStoreReadException<*> -> {
                        // For DataStoreReadException the wrapped b is rethrown instead of being emitted.
                        throw exception.b
                    }

                    is DataStoreData<*> -> {
                        delegate.emit(exception.b)
                    }

                    is DataStoreFinal<*>, is DataStoreUninitialized, is DataStoreVersionOnly<*> -> {
                        error("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                    }
                }
            }

            else -> {
                val preferences = value as PreferenceSnapshot
                // Only the key set is emitted and the values are dropped.
                val keys = preferences.values.keys
                delegate.emit(keys)
            }
        }
    }
}
