package unnamed

/**
 * Receives each response a chat socket (SocketBuilder) decodes, its errors and its status changes,
 * together with the socket they came from (ChatClient's listener).
 */
interface SocketListener {
    suspend fun onReceive(builder: SocketBuilder, resp: SocketResp)

    /** An error in the socket's lifecycle. */
    suspend fun onError(builder: SocketBuilder, ex: Throwable)

    /** The socket's status changed to newStatus. */
    suspend fun onStatusChanged(builder: SocketBuilder, newStatus: SocketStatus)
}
