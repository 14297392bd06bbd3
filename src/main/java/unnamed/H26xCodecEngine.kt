package unnamed

import java.io.IOException

/**
 * A video decoder engine that AvSynchronizer feeds (DecoderEngines.createH26xDecoderEngine): the
 * FFmpeg one (SurfaceVideoDecoder) or the MediaCodec one (H26xMediaCodecEngine), which falls back to
 * an FFmpeg engine through the same calls. initCodec prepares it, decodeFrame decodes one encoded
 * frame onto the engine's surface, captureFrame takes a picture of the last frame shown (null when
 * there is none), and release frees the codec.
 */
interface H26xCodecEngine {
    fun initCodec()

    @Throws(IOException::class)
    fun decodeFrame(frame: VideoFrame)

    suspend fun captureFrame(): Any?

    fun release()
}
