package unnamed

/** Hears a stream channel: the channel info it announces and the stream timestamps it reports. */
interface ConnectionEventListener {
    suspend fun onChannelInfo(info: ChannelInfo)

    fun onTimestamp(timestamp: Long)
}
