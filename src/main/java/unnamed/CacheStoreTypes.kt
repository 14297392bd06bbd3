package unnamed

// The parameter types of CacheStore's operations (UnsupportedDataSource's overrides). No code reads a
// member of them: the one store, UnsupportedDataSource, does not implement its operations.

/** What CacheStore.fetch and prefetch are asked for. */
interface FetchRequest

/** What CacheStore.update is asked to apply. */
interface UpdateRequest

/** Hears the entries CacheStore.readAll reads. */
interface ReadCallback

/** Hears the end of a CacheStore.sync. */
interface SyncCallback

/** The entry CacheStore.put stores. */
interface PairEntry
