package unnamed

/** Tells whether a value counts as the same as the one emitted before it. */
fun interface ValueCheck {
    fun isSame(previous: Any?, current: Any?): Boolean
}
