package unnamed

/**
 * One reading of a stream's received-byte counter: when it was taken ([time], in the stats
 * timestamp's unit) and the byte count. Also used for the difference between two readings.
 */
data class ByteSample(val time: Long, val bytes: Long)
