package unnamed

/** The SDK's connection kinds, named as the Flutter side's ConnectivityStatus names them. */
enum class ConnectivityTransport {
    bluetooth,
    wifi,
    ethernet,
    mobile,
    none,
    vpn,
    other,
}
