package unnamed

/** The state of a player source's connection to a device, from idle through streaming to closed. */
enum class ConnectionState2 {
    Idle,
    Connecting,
    Connected,
    Streaming,
    Buffering,
    Paused,
    Reconnecting,
    Disconnecting,
    Disconnected,
    Error;

    /** Whether this state is one of states. */
    fun isOneOf(vararg states: ConnectionState2): Boolean = this in states

    /** Whether this state is none of states. */
    fun isNoneOf(vararg states: ConnectionState2): Boolean = this !in states
}
