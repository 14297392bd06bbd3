// Stand-in for the camera relay link maker (a connection to a camera through the relay server; its protocol is not in the code).
package unnamed

/** Makes the link to a camera through the relay server named by a channel ticket. */
object RelayFactory {
    @JvmStatic
    fun create(
        name: String,
        address: String?,
        port: Int,
        sslPort: Int,
        userId: Int,
        ticket: String?,
        callType: DevicePlayChannelCallType,
        eventBus: Any?
    ): CameraLink = CameraLink(name)
}
