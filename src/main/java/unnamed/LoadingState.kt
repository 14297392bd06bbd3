package unnamed

/** A screen's busy state: whether it is loading, with an optional message to show meanwhile. */
data class LoadingState(@JvmField val loading: Boolean, @JvmField val message: String? = null)
