package unnamed

/**
 * Holds a crash file store together with the default filter of report files.
 * (Split out of ComponentHolder, which merged it with other roles.)
 */
class CrashFileFilterHolder {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    constructor(fileStore: CrashFileStore) {
        this.first = fileStore
        this.second = defaultFilter
    }

    companion object {
        @JvmField
        val defaultFilter = IndexedFilter(9)
    }
}
