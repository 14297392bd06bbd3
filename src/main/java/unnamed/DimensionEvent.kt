package unnamed

/** The video size a stream reported. */
class DimensionEvent(@JvmField val width: Int, @JvmField val height: Int)
