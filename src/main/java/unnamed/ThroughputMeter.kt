package unnamed

/**
 * Measures a source's incoming data rate. Each packet's size is recorded (sources also record
 * zero-size samples on a timer, so a silent stream still reports); once at least a second has
 * passed since the window began, the bytes counted are reported to the owner as bytes per second
 * and a new window begins. reset() clears the count; stop() clears it and drops samples until the
 * next reset().
 */
class ThroughputMeter(private val owner: ThroughputListener) {
    private val lock = Any()
    private var bytes = 0L
    private var windowStart = 0L
    private var started = false
    private var stopped = false

    fun record(size: Long) {
        val rate: Long
        synchronized(lock) {
            if (stopped) return
            val now = System.nanoTime() / 1_000_000L
            if (!started) {
                started = true
                windowStart = now
                bytes = size
                return
            }
            bytes += size
            val elapsed = now - windowStart
            if (elapsed < WINDOW_MS) return
            rate = bytes * 1000L / elapsed
            bytes = 0L
            windowStart = now
        }
        owner.onThroughput(rate)
    }

    /** The same as [record]. */
    fun add(size: Long) = record(size)

    /** The same as [record], for an Int size. */
    fun update(size: Int) = record(size.toLong())

    fun reset() {
        synchronized(lock) {
            bytes = 0L
            started = false
            stopped = false
        }
    }

    fun stop() {
        synchronized(lock) {
            bytes = 0L
            started = false
            stopped = true
        }
    }

    private companion object {
        const val WINDOW_MS = 1000L
    }
}
