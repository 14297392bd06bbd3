package unnamed

/** Marks "no element received yet", so it can be told apart from a null element. */
object NoValue {
    @JvmField
    val SYMBOL: Any = Any()
}
