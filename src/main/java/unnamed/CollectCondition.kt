package unnamed

/** Decides, value by value, whether a collection goes on (true) or is aborted (false). */
fun interface CollectCondition {
    suspend fun test(value: Any?): Boolean
}
