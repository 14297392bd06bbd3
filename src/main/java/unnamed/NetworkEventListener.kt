package unnamed

/**
 * Receives a media stream: its start, each decoded frame with the size of the payload it came in,
 * and its stop with the reason code (null when none was given).
 */
interface NetworkEventListener {
    suspend fun onTransferStart()

    suspend fun onPacket(frame: MediaFrame, size: Int)

    suspend fun onTransferStopped(reason: Int?)
}
