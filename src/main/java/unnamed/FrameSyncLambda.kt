@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE")

package unnamed

import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlin.coroutines.Continuation
import java.util.concurrent.locks.ReentrantLock
import unnamed.CodecProfiler as FrameTracer
import unnamed.CodecEvent as TraceStage

/**
 * The decoder's frame synchronization (what MediaPlaybackLambda held as variant 22): AvSynchronizer.start
 * launches it on the decoder pool with itself captured, and it runs until its scope ends.
 */
@Suppress("UNCHECKED_CAST")
class FrameSyncLambda(captured: Any?, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    /** The resume point; 0 means not started yet. */
    var label: Int = 0
    /** The launch scope (the lambda argument). */
    var firstCapture: Any? = null
    /** The frame kept across a suspension. */
    var secondCapture: Any? = null
    /** The AvSynchronizer. */
    val thirdCapture: Any? = captured

    /**
     * Drops frames older than the newest queued timestamp, then paces the remaining frames towards the decoder.
     */
    private fun synchronizeFrames(result: Any?): Any? {
        val logger = SdkLogger.instance
        val synchronizer = thirdCapture as AvSynchronizer
        val settings = synchronizer.config
        val lock: ReentrantLock = synchronizer.bufferLock
        val frames = synchronizer.inputQueue
        val timestamps = synchronizer.gopQueue
        val scope = firstCapture as CoroutineScope
        val suspended = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
        var frame: VideoFrame? = null
        var step: Int
        // label records where to resume. 0 starts the loop, 1 continues with submitting the saved
        // frame, 2 continues after the empty-queue wait.
        when (label) {
            0 -> {
                ResultKt.throwOnFailure(result)
                step = 0
            }
            1 -> {
                frame = secondCapture as VideoFrame?
                ResultKt.throwOnFailure(result)
                step = 1
            }
            2 -> {
                ResultKt.throwOnFailure(result)
                step = 2
            }
            else -> {
                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        while (true) {
            when (step) {
                0 -> {
                    // The loop's only normal exit is here, when the scope is no longer active.
                    // Otherwise cancellation surfaces through the delay calls.
                    if (!scope.coroutineContext.isActive) {
                        return Unit
                    }
                    lock.lock()
                    try {
                        var latestTimestamp: Long? = null
                        while (true) {
                            // Timestamps are trimmed until one remains, and that last one becomes
                            // the cut-off. With [100, 200, 300] the first two are removed and
                            // frames with pts below 300 are dropped. With zero or one queued
                            // timestamp, latestTimestamp stays null and nothing is dropped.
                            val pending = timestamps.queue
                            if (pending.size <= 1) {
                                break
                            }
                            pending.removeFirst()
                            latestTimestamp = timestamps.queue.firstOrNull()
                        }
                        if (latestTimestamp != null) {
                            var dropped = 0
                            val queue = frames.queue
                            while (true) {
                                // Dropping stops at the first frame at or after the cut-off, so
                                // this relies on the frame queue being ordered by pts.
                                val head = frames.queue.firstOrNull()
                                if (head != null && head.pts < latestTimestamp) {
                                    SdkLogger.logTagged(
                                        2,
                                        synchronizer.logTag + " Drop video " + (if (!head.isKeyFrame()) "non-" else "") +
                                                "key frame. PTS: " + head.pts,
                                        "AVSynchronizer"
                                    )
                                    queue.removeFirst()
                                }
                                dropped++
                                if (head == null || head.pts >= latestTimestamp) {
                                    break
                                }
                            }
                            if (settings != null) {
                                val debugOptions = settings.debugOptions
                                if (debugOptions != null && debugOptions.verboseLogging) {
                                    SdkLogger.infoMessage(
                                        logger,
                                        synchronizer.logTag + " drop " + dropped + " frames, buffQ.len:" + queue.size + ".",
                                        "AVSynchronizer",
                                        2
                                    )
                                }
                            }
                        }
                    } finally {
                        lock.unlock()
                    }
                    // The lock is released between trimming and taking a frame, so another thread
                    // can enqueue frames or timestamps in between.
                    lock.lock()
                    try {
                        frame = if (!frames.isEmpty()) frames.queue.removeFirst() as VideoFrame else null
                        // Taking a key frame consumes one queued timestamp. Non-key frames leave
                        // the timestamp queue as it is.
                        if (frame != null && frame.isKeyFrame() && !timestamps.isEmpty()) {
                            timestamps.queue.removeFirst()
                        }
                    } finally {
                        lock.unlock()
                    }
                    val current = frame
                    if (current != null) {
                        val pts = current.pts
                        val now = AppWallClock.now(true)
                        // -1 is the unset marker. The first frame becomes the baseline, so its
                        // drift is 0.
                        if (synchronizer.minLatency == -1L) {
                            synchronizer.minLatency = now - pts
                        }
                        val latency = now - pts
                        val drift = latency - synchronizer.minLatency
                        val change = synchronizer.lastLatency - latency
                        // change is how much latency shrank since the previous frame, clamped to
                        // 0..100 ms. With lastLatency 340 and latency 300 the wait is 40 ms; if
                        // latency grew, change is negative and the wait is 0.
                        var sleepMs = Math.min(100L, Math.max(0L, change))
                        synchronizer.lastLatency = latency
                        // Drift scales the wait down along a straight line from full at 150 ms to
                        // none at 800 ms. With drift 475 and sleepMs 40 the wait is (800 - 475) *
                        // 40 / 650 = 20 ms; at drift 801 the frame goes out at once.
                        if (drift > 800L) {
                            sleepMs = 0L
                        } else if (drift > 150L) {
                            sleepMs = (800L - drift) * sleepMs / 650L
                        }
                        // The baseline is lowered only after drift has been computed, and it never
                        // rises. Drift is therefore always measured against the lowest latency
                        // seen so far.
                        synchronizer.minLatency = Math.min(synchronizer.minLatency, latency)
                        if (sleepMs <= 0L) {
                            // A zero wait submits the frame immediately without suspending, and
                            // label keeps its previous value.
                            step = 1
                            continue
                        }
                        if (settings != null) {
                            val debugOptions = settings.debugOptions
                            if (debugOptions != null && debugOptions.verboseLogging) {
                                SdkLogger.infoMessage(logger, synchronizer.logTag + " sleepMs:" + sleepMs, null, 6)
                            }
                        }
                        // Locals do not survive suspension, so the frame is kept in secondCapture
                        // and read back when label 1 resumes.
                        secondCapture = current
                        label = 1
                        if (Delays.delay(sleepMs, this) !== suspended) {
                            step = 1
                            continue
                        }
                    } else {
                        // With no frame ready the loop polls again after 5 ms. Label 2 resumes
                        // straight into the trimming step.
                        secondCapture = null
                        label = 2
                        if (Delays.delay(5L, this) !== suspended) {
                            step = 2
                            continue
                        }
                    }
                    return suspended
                }
                1 -> {
                    // Step 1 is reached either directly after a zero wait or on resume at label 1,
                    // where frame was restored from secondCapture.
                    val current = frame!!
                    FrameTracer.logEvent(TraceStage.BEFORE_DECODE, current.pts, synchronizer.sensorId)
                    val decoder = synchronizer.frameSource
                    decoder?.decodeFrame(current)
                    step = 0
                }
                else -> step = 0
            }
        }
    }

    /** A new instance for each launch, with the synchronizer captured and the scope as argument. */
    override fun create(value: Any?, completion: Continuation<Any?>): Continuation<Any?> {
        val dispatcher = FrameSyncLambda(thirdCapture, completion)
        dispatcher.firstCapture = value
        return dispatcher
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Unit is passed as the first result so that label 0's failure check passes.
        return (create(p1, p2 as Continuation<Any?>) as FrameSyncLambda).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? = synchronizeFrames(result)
}
