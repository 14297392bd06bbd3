package unnamed

import com.netviewtech.sdk.ffmpeg.jni.NetvueAndroidFFMpeg
import java.util.concurrent.locks.ReentrantLock

/**
 * One FFmpeg software decoder with the lock that serializes calls into it (TaskQueue kind 24, moved
 * out of that merged class): SurfaceVideoDecoder keeps one for H.264 and one for H.265.
 */
class FfmpegFrameDecoder {
    @JvmField
    var primary: Any? = NetvueAndroidFFMpeg(0L, 0L)
    @JvmField
    var secondary: Any? = ReentrantLock()

    fun decode(frame: VideoFrame, format: OutputPixelFormat?): DecodedFrame? {
        val width = intArrayOf(0)
        val height = intArrayOf(0)
        val isH264 = frame is H264Frame
        val data: ByteArray
        if (isH264) {
            // NAL units are converted to Annex B and concatenated into one buffer for the decoder.
            // Only H264 and H265 frames are accepted.
            data = frame.nalUnits
                .map { (it as NalUnit).toBytes(NalFormat.AnnexB) }
                .flatMap { it.asIterable() }
                .toByteArray()
        } else {
            if (frame !is H265Frame) {
                Errors.illegalArgument("The input video frame is not supported by this encoding.")
                return null
            }
            data = frame.nalUnits
                .map { (it as NalUnit).toBytes(NalFormat.AnnexB) }
                .flatMap { it.asIterable() }
                .toByteArray()
        }

        // The lock serializes calls into the single native decoder. The one-element width and
        // height arrays are out parameters that decodeVideo fills.
        val lock = secondary as ReentrantLock
        lock.lock()
        val decoded = try {
            val ffmpeg = primary as NetvueAndroidFFMpeg
            val timestamp = frame.timestamp
            // 0: no conversion, 1: RGBA8888, 2: YUV420P
            val pixelFormat = when (format) {
                OutputPixelFormat.YUV420P -> 2
                OutputPixelFormat.RGBA8888 -> 1
                null -> 0
            }
            ffmpeg.decodeVideo(timestamp, data, pixelFormat, width, height)
        } finally {
            lock.unlock()
        }

        // A frame is returned only when a conversion format was requested and decoding produced
        // data. With a null format the result is always null.
        if (format != null && decoded != null) {
            val timestamp = frame.timestamp
            val units: Iterable<*>? = if (isH264) {
                frame.nalUnits
            } else if (frame is H265Frame) {
                frame.nalUnits
            } else {
                null
            }
            if (units != null) {
                // Only the first key-frame unit of the frame is recorded.
                val keyUnit = units.firstOrNull { (it as NalUnit).isKeyFrame() } as NalUnit?
                if (keyUnit != null) {
                    FrameStats.recordKeyFrame(keyUnit)
                }
            }
            return DecodedFrame(timestamp, width[0], height[0], format, decoded)
        }
        return null
    }
}
