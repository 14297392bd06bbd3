package unnamed

import java.io.ByteArrayOutputStream

/**
 * The NVT3 recording packets of the app's own frames, both ways in one place: [FrameEncoder] turns a
 * frame into a packet (FrameRecorder writes them), [SliceParser] turns a packet read back
 * (SliceFileReader) into a frame again (Mp4Converter). A packet is a 4-byte length (ByteUtilsKt's
 * byte order, counting header and payload), the [MediaFrameHeader] and the payload:
 * video = the NAL units with 00 00 00 01 start codes; audio type 0 = the ADTS frames back to back,
 * 1 = G.711 mu-law bytes, 2 = 16-bit PCM bytes. The header's timestamp holds the frame's timestamp
 * in ms (its low 32 bits); on reading it is counted from the file's start time.
 */
object FrameEncoder {
    private const val AUDIO_AAC = 0
    private const val AUDIO_PCMU = 1
    private const val AUDIO_PCM = 2

    /** The whole packet (length, header, payload) of [frame]; null for a frame kind NVT3 does not hold. */
    @JvmStatic
    fun encode(frame: MediaFrame): ByteArray? {
        val header: MediaFrameHeader
        val payload: ByteArray
        val timestamp = frame.timestamp.toInt()
        when (frame) {
            is VideoFrame -> {
                val out = ByteArrayOutputStream()
                for (unit in frame.nalUnits) {
                    out.write(unit.toBytes(NalFormat.AnnexB))
                }
                payload = out.toByteArray()
                header = MediaFrameHeader(PayloadResult.VIDEO, timestamp, true, frame.isKeyFrame, true, null)
            }
            is AudioFrame -> {
                val out = ByteArrayOutputStream()
                for (adts in frame.frames as List<AdtsFrame>) {
                    out.write(adts.header.toBytes())
                    out.write(adts.data)
                }
                payload = out.toByteArray()
                header = MediaFrameHeader(PayloadResult.AUDIO, timestamp, true, false, true, AUDIO_AAC)
            }
            is PcmuChunk -> {
                payload = frame.data
                header = MediaFrameHeader(PayloadResult.AUDIO, timestamp, true, false, true, AUDIO_PCMU)
            }
            is PcmChunk -> {
                payload = frame.data
                header = MediaFrameHeader(PayloadResult.AUDIO, timestamp, true, false, true, AUDIO_PCM)
            }
            else -> return null
        }
        val headerBytes = header.encode()
        val length = ByteUtilsKt.intToBytes(headerBytes.size + payload.size).copyOf(4)
        return length + headerBytes + payload
    }
}

/** Reads NVT3 packets back into frames (see [FrameEncoder] for the layout). */
object SliceParser {

    /**
     * The frame [chunk] holds, timed at [startTime] plus the header's timestamp; null when its payload
     * cannot be parsed or its kind is unknown. G.711 and PCM packets carry no rate: they are read as
     * [sampleRate] Hz, [channels] channels, [bitsPerSample] bits (8000 Hz mono 16-bit, what
     * A4xWebRtcPlayerSource assumes when it rewrites a recording).
     */
    @JvmStatic
    @JvmOverloads
    fun parseSlice(
        chunk: SliceChunk,
        startTime: Long,
        sampleRate: Int = 8000,
        channels: Int = 1,
        bitsPerSample: Int = 16,
    ): TimedPayload? {
        val header = chunk.header
        val timestamp = startTime + (header.timestamp.toLong() and 0xffffffffL)
        var payload = chunk.payload
        if (!header.omitRtpHeader && payload.size >= 12) {
            // The payload still starts with its RTP header: 12 bytes plus 4 per contributing source.
            val rtpHeaderSize = 12 + 4 * (payload[0].toInt() and 0x0f)
            if (payload.size < rtpHeaderSize) return null
            payload = payload.copyOfRange(rtpHeaderSize, payload.size)
        }
        return when (header.mediaType) {
            PayloadResult.VIDEO -> {
                val units = NalUnitParser.parseNalUnits(payload) as ArrayList<NalUnit>?
                if (units.isNullOrEmpty()) {
                    null
                } else if (units.any { it.header.codec == VideoCodec.H265 }) {
                    HevcFrame(timestamp, units, null, false)
                } else {
                    AvcFrame(timestamp, units, null, false)
                }
            }
            PayloadResult.AUDIO -> when (header.audioType) {
                0 -> NotificationHelpers.splitAdtsFrames(payload)?.let { AudioFrame(timestamp, it) }
                1 -> PcmuChunk(timestamp, payload, sampleRate, channels, bitsPerSample)
                2 -> PcmChunk(timestamp, payload, sampleRate, channels, bitsPerSample)
                else -> null
            }
        }
    }
}
