package unnamed

/**
 * Owner of a [ThroughputMeter] (a media source or a relay transfer session): told the data rate
 * the meter measured, in bytes per second. NetworkStallMonitor is built from the same owner.
 */
interface ThroughputListener {
    fun onThroughput(bytesPerSecond: Long)
}
