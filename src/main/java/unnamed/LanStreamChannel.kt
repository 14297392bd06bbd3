package unnamed

/**
 * A device-side LAN stream channel (LanChannel): it connects, authenticates, streams the media
 * it is given to the peer and reports channel info, telling its handlers of the stream's status.
 */
interface LanStreamChannel {
    val isConnected: Boolean

    /** Opens the channel; false when it was already open or could not be opened. */
    suspend fun connect(): Boolean

    fun setDataHandler(handler: StreamStatusHandler)

    /** The handler told of each channel info the peer announces. */
    fun setChannelInfoHandler(handler: ConnectionEventListener)

    /** Streams until the receive loop ends, telling mediaListener of the transfer. */
    suspend fun startStreaming(mediaListener: NetworkEventListener)

    suspend fun authenticate(): Boolean

    suspend fun sendMediaPacket(packet: TimedValue2): Boolean

    suspend fun awaitReady(): Boolean

    suspend fun sendChannelInfo(request: ReportRequest): Boolean
}
