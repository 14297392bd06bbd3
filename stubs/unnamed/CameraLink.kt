// Stand-in for a camera stream link (through the relay server, or straight to the camera on the LAN/UPnP): its wire protocol is not in the code, so this is a link whose far end, the camera, is absent.
package unnamed

/**
 * The link a media source connects, authenticates and receives over (RelayFactory
 * makes it). With no camera at the far end it never opens: connect() tells the transfer listener the
 * device is not reachable and returns false, and nothing is ever received.
 */
class CameraLink(private val name: String) : ChannelSelector {
    /** Told of each channel info the camera announces (none here). */
    var connectionListener: ConnectionEventListener? = null

    /** Told when the transfer starts and stops and of each frame. */
    var transferListener: NetworkEventListener? = null

    /** Gives the message the link sends to the far end as it closes. */
    var closeMessage: (() -> Any?)? = null

    private var open = false

    override fun isConnected(): Boolean = open

    override suspend fun connect(): Boolean {
        open = false
        transferListener?.onTransferStopped(DisconnectReason.DeviceLostConnection.value)
        return false
    }

    override suspend fun authenticate(): Boolean = open

    /** Nothing arrives over a link that never opened: returns at once. */
    override suspend fun startReceiving() {
    }

    override suspend fun selectChannel(request: Any): Boolean = open

    override suspend fun switchWhiteLight(action: Any?) {
    }

    override suspend fun ptz(direction: Any?) {
    }

    override suspend fun requestPlaybackList(command: Any) {
    }

    /** Sends one talk-back audio frame to the camera: with no camera at the far end the frame is dropped. */
    suspend fun sendAudio(frame: MediaFrame) {
        droppedAudioFrames++
    }

    /** Talk-back frames dropped for want of a camera. */
    var droppedAudioFrames = 0L
        private set

    override fun registerListener(listener: NetworkEventListener) {
        transferListener = listener
    }

    override fun registerCallbacks(callbacks: ConnectionEventListener) {
        connectionListener = callbacks
    }

    override fun close() {
        if (open) {
            closeMessage?.invoke()
        }
        open = false
    }

    override fun toString(): String = "CameraLink($name)"
}
