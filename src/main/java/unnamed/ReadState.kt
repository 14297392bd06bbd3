package unnamed

/**
 * Times a wait for incoming data. The first isTimedOut() call of a wait starts the clock; the wait
 * has timed out once timeoutMillis have passed since then. Clearing running (when data arrives)
 * starts the next wait over.
 */
class ReadState(@JvmField val timeoutMillis: Long) {
    /** Whether a wait is being timed; also read as active. */
    @JvmField
    var running: Boolean = false

    /** When the current wait began (epoch ms); also read as lastReadMs. */
    @JvmField
    var startTime: Long = 0L

    var active: Boolean
        get() = running
        set(value) {
            running = value
        }

    var lastReadMs: Long
        get() = startTime
        set(value) {
            startTime = value
        }

    fun isTimedOut(): Boolean {
        val now = System.currentTimeMillis()
        if (!running) {
            running = true
            startTime = now
            return false
        }
        return now - startTime >= timeoutMillis
    }
}
