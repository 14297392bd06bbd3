package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * H26xMediaCodecEngine.decodeFrame's profiler record of a frame about to be decoded, run on
 * CodecProfiler's executor: the BEFORE_DECODE event SurfaceVideoDecoder logs inline.
 */
class DecodeTraceTask(private val sensorId: Int, private val timestamp: Long) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CodecProfiler.logEvent(CodecEvent.BEFORE_DECODE, timestamp, sensorId)
    }
}
