package unnamed

/** Data-store state that carries only the version [a] of the data it stands for. */
class DataStoreVersionOnly<T>(version: Int) : DataStoreState<T>(version)
