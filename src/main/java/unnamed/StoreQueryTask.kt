/*
 * Builds a fresh StoreTransactions per run and loads all (0), current (1) or, for any other type,
 * pending entries.
 */
package unnamed

class StoreQueryTask(
    private val type: Int,
    private val store: StoreKey,
) {
    suspend fun run(): Any? {
        val storeWriter = StoreTransactions(store)
        return when (type) {
            0 -> storeWriter.loadAll()
            1 -> storeWriter.loadCurrent()
            else -> storeWriter.loadPending()
        }
    }
}
