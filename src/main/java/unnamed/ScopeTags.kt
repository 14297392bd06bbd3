package unnamed

/** Log tags for coroutine scopes and other objects: the simple name of the object's class. */
object ScopeTags {
    /** The simple class name of [owner], used as the name in log lines. */
    @JvmStatic
    fun nameOf(owner: Any): String = owner.javaClass.simpleName

    /** The simple class name of [owner], used as the log tag ("null" when there is no owner). */
    @JvmStatic
    fun tagOf(owner: Any?): String = owner?.javaClass?.simpleName ?: "null"
}
