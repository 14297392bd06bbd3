package unnamed

/**
 * The state of the customer-service chat client's socket (ChatClient.state): idle until it
 * connects, then connected, reconnecting or reconnected after a drop, and ended or in error once
 * the chat is over.
 */
enum class ChatConnectionState {
    Idle,
    Connecting,
    Connected,
    Reconnecting,
    Reconnected,
    Ended,
    Error,
}
