package unnamed

/**
 * Receives each response a chat socket (SocketBuilder) decodes, together with the socket it came from.
 */
interface SocketListener {
    suspend fun onReceive(builder: SocketBuilder, resp: SocketResp)
}
