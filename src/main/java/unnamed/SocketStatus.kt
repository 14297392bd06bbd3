package unnamed

/**
 * The status of the chat websocket (SocketBuilder.status), reported to its SocketListener through
 * onStatusChanged: connecting, connected or ready, closed, and Usual, a status ChatClient only logs.
 */
enum class SocketStatus {
    Connecting,
    Connected,
    Ready,
    Usual,
    Closed,
}
