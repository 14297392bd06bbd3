package unnamed

/** Told each stream status code a LAN stream channel receives (its CMD 11, first parameter). */
interface StreamStatusHandler {
    fun onStreamStatus(status: Int)
}
