package unnamed

/**
 * A keyed data store of the app (UnsupportedDataSource is one): its size, fetching, prefetching
 * and reading entries, updating, writing and putting them, flushing, syncing, clearing, reloading
 * and closing.
 */
interface CacheStore {
    suspend fun size(): Any?

    fun fetch(request: FetchRequest): Any?

    suspend fun flush(): Any?

    fun update(request: UpdateRequest): Any?

    suspend fun write(key: String, value: String): Any?

    fun prefetch(request: FetchRequest): Any?

    fun readAll(keys: Set<*>, callback: ReadCallback): Any?

    fun sync(callback: SyncCallback)

    fun clear(): Any?

    suspend fun put(entry: PairEntry): Any?

    suspend fun reload(): Any?

    suspend fun close(): Any?

    suspend fun updateTags(tags: Set<String>): Any?

    suspend fun onNamedValue(value: NamedValue): Any?

    companion object {
        /**
         * The store of a payment platform. No platform's store is a CacheStore in this app (Google
         * Play's operations run in BillingStoreCalls.kt), so each key gets UnsupportedDataSource.
         */
        @JvmStatic
        fun forKey(key: StoreKey): CacheStore = UnsupportedDataSource(key)
    }
}
