package unnamed

/**
 * A player's connection to a camera's stream (a P2P/LAN/UPnP or relay connection): it connects,
 * authenticates, then receives until closed; while open, it selects the channel to play (live or
 * replay, with its qualities) and passes camera commands on. P2pMediaSource and
 * NetvueRelayConnection hold one; the connection factories make them.
 */
interface ChannelSelector {
    fun isConnected(): Boolean

    /** Opens the connection; false when it could not be opened. */
    suspend fun connect(): Boolean

    /** Sends the authentication information; false when the device refused it. */
    suspend fun authenticate(): Boolean

    /** Receives the stream until the connection ends, handing it to the registered listeners. */
    suspend fun startReceiving()

    /** Asks the device for a channel (a request built by ChannelRequestBuilder); false when refused. */
    suspend fun selectChannel(request: Any): Boolean

    suspend fun switchWhiteLight(action: Any?)

    suspend fun ptz(direction: Any?)

    suspend fun requestPlaybackList(command: Any)

    /** The listener told when the transfer starts and stops and of each frame. */
    fun registerListener(listener: NetworkEventListener)

    /** The listener told of each channel info the device announces. */
    fun registerCallbacks(callbacks: ConnectionEventListener)

    fun close()

    /** Closes the connection (the name P2pMediaSource uses for close). */
    fun disconnect() = close()
}
