package unnamed

/** Reads a channel argument as a Long: any number, or a string holding a whole number; anything else is null. */
object NumberUtils {
    @JvmStatic
    fun toLong(value: Any?): Long? = when (value) {
        is Number -> value.toLong()
        is String -> value.trim().toLongOrNull()
        else -> null
    }
}
