package unnamed

/**
 * The answer of a timestamp search: [type] is 0 when the target was found, -1 when the
 * timestamp seen is past the target, -2 when every timestamp seen is before it and -3 when
 * the range holds none; [timestamp] and [position] are the values to narrow the search with.
 */
class TimestampSearchResult(val timestamp: Long, val type: Int, val position: Long) {
    companion object {
        @JvmField
        val NO_TIMESTAMP_IN_RANGE = TimestampSearchResult(-9223372036854775807L, -3, -9223372036854775807L)
    }
}
