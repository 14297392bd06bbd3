package unnamed

/** Why a UDP socket operation failed (UdpSocketException.reason), as LanDeviceDiscovery tells the cases apart. */
enum class SocketExceptionReason {
    NONE,
    UNKNOWN,
    I_O_ERROR,
    NETWORK_IS_UNREACHABLE,
    NETWORK_IS_DOWN,
    NETWORK_IS_RESET,
    CONNECTION_REFUSED,
    OPERATION_INTERRUPTED,
}
