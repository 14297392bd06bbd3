// Stand-in for the LAN/UPnP camera link maker (a direct connection to a camera at its LAN or UPnP address; its protocol is not in the code).
package unnamed

/** Makes the direct link to a camera at ip:port, authenticated with the camera's password. */
object ConfigParser {
    @JvmStatic
    fun createConnection(
        name: String,
        ip: String,
        port: Int,
        password: String,
        userId: Int,
        eventBus: Any?
    ): CameraLink = CameraLink(name)
}
