package unnamed

/**
 * A connection kind as the Flutter side codes it in notifyNetworkChanged.
 */
enum class ConnectivityStatus(val code: Int) {
    bluetooth(0),
    wifi(1),
    ethernet(2),
    mobile(3),
    none(4),
    vpn(5),
    other(6),
}
