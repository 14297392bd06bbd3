package unnamed

/** The key of one stored preference, named [a]; two keys with the same name are the same key. */
class DataStoreKey(@JvmField val a: String) {
    override fun equals(other: Any?): Boolean = other is DataStoreKey && other.a == a

    override fun hashCode(): Int = a.hashCode()

    override fun toString(): String = a
}
