package unnamed

/**
 * The media packets of the LAN channel (a Data packet's payload): a [MediaFrameHeader] and the frame's
 * payload, as an NVT3 recording holds them (a SliceChunk, without the recording's length prefix). Frames
 * are written and read as FrameEncoder and SliceParser do.
 */
object MediaPackets {

    /** The packet of [frame]; null for a value that is no frame or a frame kind the packets do not hold. */
    @JvmStatic
    fun encode(frame: TimedPayload): SliceChunk? {
        val bytes = (frame as? MediaFrame)?.let { FrameEncoder.encode(it) } ?: return null
        // FrameEncoder puts the 4-byte length in front of header and payload.
        return SliceChunk.fromBytes(bytes.copyOfRange(4, bytes.size))
    }

    /**
     * The frame [chunk] carries, timed by its header; null when it cannot be parsed. G.711 and PCM audio
     * carry no format of their own: they are read at the channel's announced [sampleRate] and [channels]
     * (8000 Hz mono when the channel has announced none), 16 bits per sample. The frame rate and the
     * channel's audio frame size are not needed to read a frame ([mask] is the call's default-argument mask).
     */
    @JvmStatic
    fun decode(
        chunk: SliceChunk,
        @Suppress("UNUSED_PARAMETER") fps: Int?,
        @Suppress("UNUSED_PARAMETER") frameSize: Int?,
        sampleRate: Int?,
        channels: Int?,
        @Suppress("UNUSED_PARAMETER") mask: Int,
    ): MediaFrame? = SliceParser.parseSlice(chunk, 0L, sampleRate ?: 8000, channels ?: 1, 16) as MediaFrame?
}
