package unnamed

/** A frame an audio codec wrapper (AacCodecWrapper) hands back to its listener. */
typealias EncoderEvent = MediaFrame

/**
 * Listener of an audio codec wrapper: AacCodecWrapper forwards each frame its codec puts out through
 * EventForwarder.forwardFrame, which reaches the listener as onEncoderEvent.
 */
interface EncoderListener : EventForwarder {
    fun onEncoderEvent(source: AacCodecWrapper, event: EncoderEvent)

    override fun forwardFrame(source: AacCodecWrapper, frame: MediaFrame) {
        onEncoderEvent(source, frame)
    }
}
