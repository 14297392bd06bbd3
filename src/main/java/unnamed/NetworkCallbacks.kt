package unnamed

/**
 * Network-quality callbacks of a media source: the stream stalled (congested), came back
 * (recovered), or stayed stalled too long (timeout). Each source moves its own state on them.
 */
interface NetworkCallbacks {
    suspend fun onNetworkCongested(timestamp: Long)

    suspend fun onNetworkRecovered(congestionStartAt: Long, congestionDuration: Long)

    suspend fun onNetworkTimeout(congestionStartAt: Long, congestionDuration: Long)
}
