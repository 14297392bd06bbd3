package unnamed

/** Told by the network stall monitor when data stops arriving, how long it waited, and when a stall ends. */
interface StallListener {
    /** Data has been missing long enough to count as a timeout; the stall began at stallStartTime. */
    fun reportStall(stallStartTime: Long, durationMs: Long)

    /** Data has stopped arriving; detectedAtMs is the clock time when the stall was detected. */
    fun reportDelay(detectedAtMs: Long)

    /** Data arrives again after a stall that began at stallStartTime and lasted durationMs. */
    fun reportStallDuration(stallStartTime: Long, durationMs: Long)
}
