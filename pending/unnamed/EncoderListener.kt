package unnamed

/** A frame an audio codec wrapper (MultiHandler2) hands back to its listener. */
typealias EncoderEvent = MediaFrame

/**
 * Listener of an audio codec wrapper: MultiHandler2 forwards each frame its codec puts out through
 * EventForwarder.forwardFrame, which reaches the listener as onEncoderEvent.
 */
interface EncoderListener : EventForwarder {
    fun onEncoderEvent(source: MultiHandler2, event: EncoderEvent)

    override fun forwardFrame(source: MultiHandler2, frame: AudioFrame) {
        onEncoderEvent(source, frame)
    }
}
