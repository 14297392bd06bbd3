package unnamed

/**
 * The listener of the lullaby recording's AAC pipeline (LullabyRecorder.recordLullaby): keeps each
 * encoded frame, in the order the encoder puts them out, in the recording's list, which is written
 * to the .aac file once recording ends.
 */
class AacFrameCollector(private val frames: MutableList<Any?>) : EventForwarder {
    override fun forwardFrame(source: AacCodecWrapper, frame: MediaFrame) {
        synchronized(frames) {
            frames.add(frame)
        }
    }
}

/**
 * The microphone callback of the lullaby recording: each PCM chunk the recorder reads goes to the AAC
 * pipeline, as long as it lies within the recording's time limit (in seconds) counted from the first
 * chunk; later chunks are dropped, so the file never runs past the limit while the stop is on its way.
 */
class RecorderCallback(
    private val frames: MutableList<Any?>,
    private val seconds: Long,
    private val pipeline: AacCodecWrapper,
) : ConfigBlock {
    private var firstTimestamp = -1L

    override fun invoke(argument: Any?): Any? {
        val chunk = argument as MediaFrame
        if (firstTimestamp < 0) {
            firstTimestamp = chunk.timestamp
        }
        if (chunk.timestamp - firstTimestamp < seconds * 1000L) {
            pipeline.submitFrame(chunk)
        }
        return Unit
    }
}
