package unnamed

import android.media.MediaCodec
import android.media.MediaFormat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * The render loop H26xMediaCodecEngine launches for a started decoder: it dequeues the decoder's output buffers,
 * paces them by the sync clock and renders them to the surface until its scope is cancelled (the render role of
 * the merged MultiStepCoroutine, moved out of it).
 */
class H26xRenderLoop(private val codec: MediaCodec, private val engine: H26xMediaCodecEngine) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) = renderLoop(codec, engine, scope)

    private suspend fun renderLoop(codec: MediaCodec, ir: H26xMediaCodecEngine, scope: CoroutineScope) {
        val logger = ir.logger
        // Last time an error was logged for each dequeue result code.
        val logTsMap: MutableMap<Int, Long> = LinkedHashMap()
        while (true) {
            try {
                val outputBufInfo = MediaCodec.BufferInfo()
                // The timeout is in microseconds, so each wait is 2 ms. Negative results are
                // status codes, not buffer indexes.
                val outputBufId = codec.dequeueOutputBuffer(outputBufInfo, 2000)
                if (outputBufId < 0) {
                    // Codec output format has changed. Docs recommend you handle this.
                    if (outputBufId == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                        val newFormat = codec.outputFormat
                        val mime: String? = newFormat.getString(MediaFormat.KEY_MIME)
                        val width = newFormat.getInteger(MediaFormat.KEY_WIDTH)
                        val height = newFormat.getInteger(MediaFormat.KEY_HEIGHT)
                        var frameRate: Int? = null
                        try {
                            frameRate = newFormat.getInteger(MediaFormat.KEY_FRAME_RATE)
                        } catch (ex: Exception) {
                            // ignore,
                            //   avoid crash if format is missing frame-rate!
                        }
                        logger.debug(
                            ir.getLogTag() + " MediaCodec output format changed: "
                                    + mime + ", " + width + "x" + height
                                    + "@" + frameRate
                                    + " surface=" + H26xMediaCodecEngine.surfaceToString(
                                ir.surface
                            )
                                    + " decoder=" + codec.hashCode()
                        )
                    }
                    // Log each error code at most once every 6 seconds.
                    val currentTimeMillis = System.currentTimeMillis()
                    // A code not seen before has a last time of 0, so its first occurrence is
                    // always logged.
                    val lastLogTime = logTsMap[outputBufId] ?: 0L
                    if (currentTimeMillis - lastLogTime > 6000L) {
                        logTsMap[outputBufId] = currentTimeMillis
                        logger.verbose(ir.getLogTag() + " dequeue codec error, code: " + outputBufId)
                    }
                } else {
                    logger.verbose(ir.getLogTag() + " MediaCodec outputBufferId: " + outputBufId)
                    if (!ir.decoderReady) {
                        ir.decoderReady = true
                        logger.debug(
                            ir.getLogTag() + " first output buffer after init" + ". decoder=" + codec.hashCode() +
                                    " pts=" + (outputBufInfo.presentationTimeUs / 1000) +
                                    " flags=" + outputBufInfo.flags +
                                    " size=" + outputBufInfo.size +
                                    " surface=" + H26xMediaCodecEngine.surfaceToString(
                                ir.surface
                            )
                        )
                    }
                    ir.decoderHost?.onDecodedFrame(
                        outputBufInfo.presentationTimeUs / 1000,
                        ir.width,
                        ir.height,
                        ir.lastKeyFrame,
                        ir.crop,
                    )
                    // Presentation times are converted from microseconds to milliseconds, e.g.
                    // 33366 µs becomes 33 ms.
                    ir.frameStats.onAfterDecode(
                        outputBufInfo.presentationTimeUs / 1000
                    )
                    if (ir.config?.syncEnabled == true) {
                        // wait before rendering this buffer
                        val waitTime: Long =
                            ir.pendingFrames.estimateDelay(outputBufInfo.presentationTimeUs / 1000)
                        // A negative wait means the frame is already late, so it is rendered at
                        // once rather than delayed.
                        delay(Math.max(0L, waitTime))
                    }
                    CodecProfiler.logEvent(
                        CodecEvent.RENDER,
                        outputBufInfo.presentationTimeUs / 1000,
                        ir.sensorId
                    )
                    codec.releaseOutputBuffer(
                        outputBufId,
                        true
                    ) // Pass 'true' to render (or color space convert) and display on specified surface.
                }
            } catch (t: Throwable) {
                logger.error(
                    ir.getLogTag() + " Failed to dequeue output buffer. cause: " + Throwables.describe(
                        t
                    )
                )
                // A codec that fails a dequeue fails every later one at once, so the loop ends here
                // rather than spinning; a throw would escape the GlobalScope job uncaught.
                return
            }
            // Checked after every iteration, so the loop ends within one dequeue timeout or sync
            // delay after the scope is cancelled.
            if (!scope.isActive) {
                logger.debug("exit render thread for mediacodec, " + codec.hashCode())
                return
            }
        }
    }
}
