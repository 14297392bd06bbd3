package unnamed

import java.nio.ByteBuffer
import kotlinx.serialization.Serializable

/**
 * The header of one packet of an NVT3 recording (a run of packets, each a 4-byte length, this header
 * and the frame's payload; A4xWebRtcPlayerSource rewrites recordings in this form, SliceFileReader
 * reads them back): what the payload is (video or audio), its timestamp in ms, whether it ends a frame,
 * is a key frame or carries no RTP header, and for audio its type (0 AAC in ADTS, 1 G.711 mu-law,
 * 2 PCM). Encoded in [SIZE] bytes: the media type's value, a flag byte (1 end of frame, 2 key frame,
 * 4 no RTP header, 8 audio type present), the audio type, a reserved byte, then the timestamp as a
 * big-endian int.
 */
@Serializable
class MediaFrameHeader(
    @JvmField val mediaType: PayloadResult,
    @JvmField val timestamp: Int,
    @JvmField val endOfFrame: Boolean,
    @JvmField val keyFrame: Boolean,
    @JvmField val omitRtpHeader: Boolean,
    @JvmField val audioType: Int?,
) {
    fun encode(): ByteArray {
        var flags = 0
        if (endOfFrame) flags = flags or 1
        if (keyFrame) flags = flags or 2
        if (omitRtpHeader) flags = flags or 4
        if (audioType != null) flags = flags or 8
        return ByteBuffer.allocate(SIZE)
            .put(mediaType.value.toByte())
            .put(flags.toByte())
            .put((audioType ?: 0).toByte())
            .put(0)
            .putInt(timestamp)
            .array()
    }

    override fun toString(): String =
        "MediaFrameHeader(mediaType=$mediaType, timestamp=$timestamp, endOfFrame=$endOfFrame, keyFrame=$keyFrame, " +
            "omitRtpHeader=$omitRtpHeader, audioType=$audioType)"

    companion object {
        const val SIZE = 8

        /** Reads the header at the start of [data]; null when [data] is too short or names no media type. */
        @JvmStatic
        fun parse(data: ByteArray): MediaFrameHeader? {
            if (data.size < SIZE) return null
            val buffer = ByteBuffer.wrap(data, 0, SIZE)
            val type = buffer.get().toInt()
            val mediaType = PayloadResult.values().firstOrNull { it.value == type } ?: return null
            val flags = buffer.get().toInt()
            val audioType = buffer.get().toInt() and 0xff
            buffer.get()
            val timestamp = buffer.getInt()
            return MediaFrameHeader(
                mediaType, timestamp, flags and 1 != 0, flags and 2 != 0, flags and 4 != 0,
                if (flags and 8 != 0) audioType else null
            )
        }
    }
}

/**
 * One packet of an NVT3 recording as read back (SliceFileReader.readLengthPrefixedBytes): its header and
 * the frame's payload. [EMPTY] stands for a zero-length packet.
 */
class SliceChunk(@JvmField val header: MediaFrameHeader, @JvmField val payload: ByteArray) {

    companion object {
        @JvmField
        val EMPTY = SliceChunk(MediaFrameHeader(PayloadResult.VIDEO, 0, false, false, false, null), ByteArray(0))

        /** Splits a packet's bytes (after its length) into header and payload; null when no header can be read. */
        @JvmStatic
        fun fromBytes(bytes: ByteArray): SliceChunk? {
            val header = MediaFrameHeader.parse(bytes) ?: return null
            return SliceChunk(header, bytes.copyOfRange(MediaFrameHeader.SIZE, bytes.size))
        }
    }
}
