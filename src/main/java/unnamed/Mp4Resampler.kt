package unnamed

import android.media.MediaCodec
import android.media.MediaCodecInfo
import android.media.MediaExtractor
import android.media.MediaFormat
import android.media.MediaMuxer
import kotlinx.serialization.Serializable
import java.nio.ByteBuffer

/**
 * resampleMp4's "request" (CHOSEN keys, as joinMP4Files' JoinMp4Request): the MP4 file to read, the file to
 * write, and the video's new frame rate and bit rate (each optional: the input's value, or 30 fps and
 * 4 bits a pixel, when left out).
 */
@Serializable
data class ResampleMp4Request(val input: String, val output: String, val frameRate: Int? = null, val bitRate: Int? = null)

/**
 * Resamples an MP4 file (resampleMp4, AvUtilsCoroutine kind 3) with Android's media APIs, as Mp4Joiner joins
 * them: the video track is decoded (MediaExtractor, MediaCodec) and encoded again in its own format and size,
 * keeping at most frameRate frames a second, at bitRate; the audio samples are copied unchanged (MediaMuxer).
 */
object Mp4Resampler {
    private const val TIMEOUT_US = 10_000L
    private const val BUFFER_SIZE = 4 * 1024 * 1024

    fun resample(request: ResampleMp4Request) {
        require(request.input.isNotEmpty() && request.output.isNotEmpty()) { "input and output should not be empty." }
        require((request.frameRate ?: 1) > 0 && (request.bitRate ?: 1) > 0) { "frameRate and bitRate should be positive." }
        val extractor = MediaExtractor()
        try { extractor.setDataSource(request.input) } catch (e: Throwable) { extractor.release(); throw e }
        var videoIndex = -1
        var audioIndex = -1
        for (i in 0 until extractor.trackCount) {
            val mime = extractor.getTrackFormat(i).getString(MediaFormat.KEY_MIME) ?: continue
            if (videoIndex < 0 && mime.startsWith("video/")) videoIndex = i
            if (audioIndex < 0 && mime.startsWith("audio/")) audioIndex = i
        }
        if (videoIndex < 0) {
            extractor.release()
            throw IllegalArgumentException("${request.input} has no video track.")
        }
        val inFormat = extractor.getTrackFormat(videoIndex)
        val mime = inFormat.getString(MediaFormat.KEY_MIME)!!
        val audioFormat = if (audioIndex >= 0) extractor.getTrackFormat(audioIndex) else null
        extractor.selectTrack(videoIndex)
        val muxer = try { MediaMuxer(request.output, MediaMuxer.OutputFormat.MUXER_OUTPUT_MPEG_4) } catch (e: Throwable) { extractor.release(); throw e }
        val decoder = try { MediaCodec.createDecoderByType(mime) } catch (e: Throwable) { extractor.release(); muxer.release(); throw e }
        var encoder: MediaCodec? = null
        var started = false
        var videoTrack = -1
        var audioTrack = -1
        try {
            decoder.configure(inFormat, null, null, 0)
            decoder.start()
            val info = MediaCodec.BufferInfo()
            val encoded = MediaCodec.BufferInfo()
            var decodedFormat: MediaFormat? = null
            val minGapUs = request.frameRate?.let { 1_000_000L / it }
            var lastKeptUs = Long.MIN_VALUE
            var inputDone = false
            var decoderDone = false
            var encoderDone = false

            // Writes what the encoder has ready; the muxer starts with the encoder's output format.
            fun drain(codec: MediaCodec) {
                while (!encoderDone) {
                    val index = codec.dequeueOutputBuffer(encoded, TIMEOUT_US)
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        check(!started) { "The encoder's format changed twice." }
                        videoTrack = muxer.addTrack(codec.outputFormat)
                        if (audioFormat != null) audioTrack = muxer.addTrack(audioFormat)
                        muxer.start()
                        started = true
                    } else if (index >= 0) {
                        val config = (encoded.flags and MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0
                        if (!config && encoded.size > 0) {
                            check(started) { "The encoder gave a frame before its format." }
                            muxer.writeSampleData(videoTrack, codec.getOutputBuffer(index)!!, encoded)
                        }
                        codec.releaseOutputBuffer(index, false)
                        if ((encoded.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) encoderDone = true
                    } else {
                        return
                    }
                }
            }

            while (!encoderDone) {
                if (!inputDone) {
                    val index = decoder.dequeueInputBuffer(TIMEOUT_US)
                    if (index >= 0) {
                        val size = extractor.readSampleData(decoder.getInputBuffer(index)!!, 0)
                        if (size < 0) {
                            decoder.queueInputBuffer(index, 0, 0, 0, MediaCodec.BUFFER_FLAG_END_OF_STREAM)
                            inputDone = true
                        } else {
                            decoder.queueInputBuffer(index, 0, size, extractor.sampleTime, 0)
                            extractor.advance()
                        }
                    }
                }
                if (!decoderDone) {
                    val index = decoder.dequeueOutputBuffer(info, TIMEOUT_US)
                    if (index == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        decodedFormat = decoder.outputFormat
                    } else if (index >= 0) {
                        val end = (info.flags and MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0
                        val keep = info.size > 0 && (minGapUs == null || lastKeptUs == Long.MIN_VALUE || info.presentationTimeUs - lastKeptUs >= minGapUs)
                        if (encoder == null && keep) encoder = createEncoder(mime, inFormat, decodedFormat ?: decoder.outputFormat, request)
                        val codec = encoder
                        if (codec != null && (keep || end)) {
                            var input = codec.dequeueInputBuffer(TIMEOUT_US)
                            while (input < 0) {
                                drain(codec)
                                input = codec.dequeueInputBuffer(TIMEOUT_US)
                            }
                            val target = codec.getInputBuffer(input)!!
                            target.clear()
                            val size = if (keep) copy(decoder.getOutputBuffer(index)!!, info, target) else 0
                            codec.queueInputBuffer(input, 0, size, info.presentationTimeUs, if (end) MediaCodec.BUFFER_FLAG_END_OF_STREAM else 0)
                            if (keep) lastKeptUs = info.presentationTimeUs
                        }
                        decoder.releaseOutputBuffer(index, false)
                        if (end) {
                            decoderDone = true
                            if (codec == null) throw IllegalStateException("${request.input}: no video frame could be decoded.")
                        }
                    }
                }
                encoder?.let { drain(it) }
            }
            check(started) { "The encoder gave no output." }
            if (audioFormat != null) copyAudio(request.input, audioIndex, muxer, audioTrack)
        } finally {
            extractor.release()
            runCatching { decoder.stop() }
            decoder.release()
            encoder?.let {
                runCatching { it.stop() }
                it.release()
            }
            try {
                if (started) muxer.stop()
            } finally {
                muxer.release()
            }
        }
    }

    /** The encoder of the output video: the input's format and size, the decoder's color format, the new rates. */
    private fun createEncoder(mime: String, inFormat: MediaFormat, decoded: MediaFormat, request: ResampleMp4Request): MediaCodec {
        val width = inFormat.getInteger(MediaFormat.KEY_WIDTH)
        val height = inFormat.getInteger(MediaFormat.KEY_HEIGHT)
        val format = MediaFormat.createVideoFormat(mime, width, height)
        format.setInteger(
            MediaFormat.KEY_COLOR_FORMAT,
            if (decoded.containsKey(MediaFormat.KEY_COLOR_FORMAT)) decoded.getInteger(MediaFormat.KEY_COLOR_FORMAT)
            else MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible,
        )
        format.setInteger(MediaFormat.KEY_BIT_RATE, request.bitRate ?: inFormat.intOr(MediaFormat.KEY_BIT_RATE, width * height * 4))
        format.setInteger(MediaFormat.KEY_FRAME_RATE, request.frameRate ?: inFormat.intOr(MediaFormat.KEY_FRAME_RATE, 30))
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, 1)
        val encoder = MediaCodec.createEncoderByType(mime)
        encoder.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE)
        encoder.start()
        return encoder
    }

    private fun MediaFormat.intOr(key: String, fallback: Int): Int = if (containsKey(key)) getInteger(key) else fallback

    /** Copies a decoded frame into the encoder's input buffer; the bytes that fit. */
    private fun copy(source: ByteBuffer, info: MediaCodec.BufferInfo, target: ByteBuffer): Int {
        val size = minOf(info.size, target.remaining())
        source.position(info.offset)
        source.limit(info.offset + size)
        target.put(source)
        return size
    }

    /** Copies the audio samples of [input]'s track [index] unchanged to the muxer's [track]. */
    private fun copyAudio(input: String, index: Int, muxer: MediaMuxer, track: Int) {
        val extractor = MediaExtractor()
        try {
            extractor.setDataSource(input)
            extractor.selectTrack(index)
            val buffer = ByteBuffer.allocate(BUFFER_SIZE)
            val info = MediaCodec.BufferInfo()
            while (true) {
                val size = extractor.readSampleData(buffer, 0)
                if (size < 0) break
                val flags = if ((extractor.sampleFlags and MediaExtractor.SAMPLE_FLAG_SYNC) != 0) MediaCodec.BUFFER_FLAG_KEY_FRAME else 0
                info.set(0, size, extractor.sampleTime, flags)
                muxer.writeSampleData(track, buffer, info)
                extractor.advance()
            }
        } finally {
            extractor.release()
        }
    }
}
