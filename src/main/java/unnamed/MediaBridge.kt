package unnamed

import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMuxer
import java.io.FileOutputStream
import java.nio.ByteBuffer

/**
 * The MP4 muxer MP4ComponentHolder writes a conversion through: Android's MediaMuxer over the output
 * stream. A track is opened from its first frame (a video key frame's parameter sets, an AAC frame's
 * ADTS header) and gets an index; samples are written by index with their time in ms from the start.
 * MediaMuxer takes no track once it has started, and MP4ComponentHolder opens the audio track only
 * after the first video frames are written, so samples are held back until both a video and an audio
 * track are open, or they span [HOLD_MS] (a recording without audio), or the file is finished.
 * MP4 holds no raw PCM or G.711 track: such an audio track is refused (-1).
 */
class MediaBridge(private val output: FileOutputStream) {
    private val muxer = MediaMuxer(output.fd, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4)
    private var hasVideo = false
    private var hasAudio = false
    private var started = false
    private var finished = false
    private val held = ArrayList<Sample>()

    private class Sample(val track: Int, val data: ByteArray, val timeUs: Long, val flags: Int)

    /** Opens the video track a key frame describes (its SPS, PPS and for H.265 VPS); -1 when it cannot. */
    fun addVideoTrack(frame: VideoFrame): Int {
        if (started) return -1
        val units = frame.nalUnits
        val sps = units.firstOrNull { it.isSps() } ?: return -1
        val config = ParameterSetParser.parse(sps) ?: return -1
        val width = config.width - (config.crop?.let { it.left + it.right } ?: 0)
        val height = config.height - (config.crop?.let { it.top + it.bottom } ?: 0)
        val format: MediaFormat
        if (frame is H265Frame) {
            format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_HEVC, width, height)
            val csd = units.filter { it.isVps() } + units.filter { it.isSps() } + units.filter { it.isPps() }
            format.setByteBuffer("csd-0", ByteBuffer.wrap(annexB(csd)))
        } else {
            val pps = units.firstOrNull { it.isPps() } ?: return -1
            format = MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, width, height)
            format.setByteBuffer("csd-0", ByteBuffer.wrap(annexB(listOf(sps))))
            format.setByteBuffer("csd-1", ByteBuffer.wrap(annexB(listOf(pps))))
        }
        val index = muxer.addTrack(format)
        hasVideo = true
        return index
    }

    /** Opens the audio track of an AAC frame (from its ADTS header); -1 for PCM/G.711 or when it cannot. */
    fun addAudioTrack(frame: MediaFrame): Int {
        if (started || frame !is AudioFrame) {
            AppLog.log(2, "No MP4 audio track for " + frame::class.simpleName, MediaBridge::class.simpleName)
            return -1
        }
        val first = frame.frames.firstOrNull() as AdtsFrame? ?: return -1
        val fixed = first.header.fixedHeader
        val sampleRate = AudioSampleRate.fromIndex(fixed.sampleRateIndex).toSampleRate()
        val format = MediaFormat.createAudioFormat(MediaFormat.MIMETYPE_AUDIO_AAC, sampleRate, fixed.channelConfig)
        // AudioSpecificConfig: object type (ADTS profile + 1), sampling frequency index, channels.
        val objectType = fixed.profile + 1
        val asc = byteArrayOf(
            ((objectType shl 3) or (fixed.sampleRateIndex shr 1)).toByte(),
            (((fixed.sampleRateIndex and 1) shl 7) or (fixed.channelConfig shl 3)).toByte()
        )
        format.setByteBuffer("csd-0", ByteBuffer.wrap(asc))
        val index = muxer.addTrack(format)
        hasAudio = true
        return index
    }

    /** Writes frame to track at timeMs from the start (an AAC frame's ADTS frames one after another). */
    fun writeSample(track: Int, frame: MediaFrame, timeMs: Long) {
        if (finished) return
        when (frame) {
            is VideoFrame -> {
                // The parameter sets travel in the track's format, not in the samples.
                val units = frame.nalUnits.filter { !it.isSps() && !it.isPps() && !it.isVps() }
                if (units.isEmpty()) return
                val flags = if (frame.isKeyFrame()) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                put(Sample(track, annexB(units), timeMs * 1000L, flags))
            }
            is AudioFrame -> {
                var timeUs = timeMs * 1000L
                for (adts in frame.frames as List<AdtsFrame>) {
                    put(Sample(track, adts.data, timeUs, 0))
                    val rate = AudioSampleRate.fromIndex(adts.header.fixedHeader.sampleRateIndex).toSampleRate()
                    timeUs += 1024L * 1000000L / rate
                }
            }
            else -> {}
        }
    }

    /** Writes what is held back, finishes the MP4 and closes the output. */
    fun finish() {
        if (finished) return
        finished = true
        try {
            if (!started && (hasVideo || hasAudio)) start()
            if (started) muxer.stop()
        } finally {
            muxer.release()
            output.close()
        }
    }

    private fun put(sample: Sample) {
        if (!started) {
            held.add(sample)
            val span = held.last().timeUs - held.first().timeUs
            if ((hasVideo && hasAudio) || span >= HOLD_MS * 1000L) start()
            return
        }
        write(sample)
    }

    private fun start() {
        muxer.start()
        started = true
        for (sample in held) write(sample)
        held.clear()
    }

    private fun write(sample: Sample) {
        val info = MediaCodec.BufferInfo()
        info.set(0, sample.data.size, sample.timeUs, sample.flags)
        muxer.writeSampleData(sample.track, ByteBuffer.wrap(sample.data), info)
    }

    private fun annexB(units: List<NalUnit>): ByteArray {
        val out = java.io.ByteArrayOutputStream()
        for (unit in units) out.write(unit.toBytes(NalFormat.AnnexB))
        return out.toByteArray()
    }

    companion object {
        const val HOLD_MS = 3000L
    }
}
