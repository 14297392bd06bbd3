@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import java.util.ArrayList
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

/**
 * The NVT3 recorder of a media source (AppServiceHelper's frame-writer role, moved out of that merged
 * class): until a recording file is open, frames are kept from the last key frame on; once one is
 * open, the kept frames and every new frame are written to it.
 */
class FrameRecorder {
    /** The frames kept while no recording file is open. */
    @JvmField
    var value: Any? = ArrayList<Any>()

    /** The lock every step holds. */
    @JvmField
    var cache: Any? = Mutex()

    /** The open recording file (a FileMerger), or null. */
    @JvmField
    var holder: Any? = null

    /** True only while a recording file is open. */
    @JvmField
    var enabled = false

    /** The recording file being written, or null. */
    val recordingFile: FileMerger?
        get() = holder as FileMerger?

    /** Writes (or keeps) one frame; a write failure comes back as its status. */
    suspend fun write(frame: MediaFrame): StatusMessage? =
        suspendCoroutineUninterceptedOrReturn<Any?> { writeFrame(frame, it as ContinuationImpl) } as StatusMessage?

    /** Opens a recording file at path; a failure to open it comes back as its status. */
    suspend fun startRecording(path: String): StatusMessage? =
        suspendCoroutineUninterceptedOrReturn<Any?> { startRecording(path, it as ContinuationImpl) } as StatusMessage?

    /** Closes the recording file; a failure to close it comes back as its status. */
    suspend fun stopRecording(): StatusMessage? =
        suspendCoroutineUninterceptedOrReturn<Any?> { stopRecording(it as ContinuationImpl) } as StatusMessage?

    /**
     * A suspending state machine that holds the j97 lock while touching the pending list and
     * recorder. The lock is released on every path that gets past acquisition.
     */
    fun writeFrame(frame: MediaFrame, continuation: ContinuationImpl): Any? {
        val pending = value as ArrayList<MediaFrame>
        // Reuse the continuation when resuming, otherwise start a new one.
        val state: FrameWriteContinuation
        // The Int.MIN_VALUE bit marks a continuation being resumed, so its saved frame and lock
        // are reused.
        if (continuation is FrameWriteContinuation && (continuation.stateFlags and Int.MIN_VALUE) != 0) {
            state = continuation
            state.stateFlags -= Int.MIN_VALUE
        } else {
            state = FrameWriteContinuation(this, continuation)
        }
        val result = state.result
        val suspended = COROUTINE_SUSPENDED
        var current = frame
        val lock: Mutex
        when (state.stateFlags) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                lock = cache as Mutex
                state.source = current
                state.flow = lock
                state.stateFlags = 1
                if (lock.d(state) === suspended) {
                    return suspended
                }
            }

            1 -> {
                lock = state.flow
                val saved = state.source
                ResultChecks.throwOnFailure(result)
                current = saved
            }

            else -> {
                ErrorLogHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val err: StatusMessage? = try {
            // enabled is true only while a recording file is open.
            if (enabled) {
                // If there is cached frames, write them first.
                if (!pending.isEmpty()) {
                    // The current frame is kept after them, so each frame leaves the list once taken.
                    pending.add(current)
                    while (!pending.isEmpty()) {
                        val frameOld = pending.removeAt(0)
                        val packet = FrameEncoder.encode(frameOld)
                        if (null != packet) {
                            (holder as FileMerger?)?.write(
                                packet.size, packet
                            )
                        }
                    }
                    pending.clear()
                } else {
                    // Write current frame.
                    val bytes = FrameEncoder.encode(current)
                    if (null != bytes) {
                        (holder as FileMerger?)?.write(
                            bytes.size, bytes
                        )
                    }
                }
            } else {
                // Cache frame data.
                if ((current is HevcFrame && current.isKeyFrame()) ||
                    (current is AvcFrame && current.isKeyFrame())
                ) {
                    pending.clear()
                }
                pending.add(current)
            }
            null
        } catch (t: Throwable) {
            // Write failures are returned as code -12000, not thrown. If logging itself throws,
            // the lock is released before rethrowing.
            try {
                SdkLogger.logError(
                    2, null, ("Failed to write frame:" + current.type.name
                            + "/" + current.sequence) + " to NVT3 file. cause: "
                            + t.stackTraceToString(), FrameRecorder::class.simpleName
                )
                StatusMessage(-12000, t.message)
            } catch (t1: Throwable) {
                lock.f(null)
                throw t1
            }
        }
        lock.f(null)
        return err
    }

    fun startRecording(filePath: String, wb: ContinuationImpl): Any? {
        val logger = SdkLogger.instance
        val v: StartRecordingContinuation
        if (wb is StartRecordingContinuation && (wb.label and Int.MIN_VALUE) != 0) {
            v = wb
            v.label -= Int.MIN_VALUE
        } else {
            v = StartRecordingContinuation(this, wb)
        }
        val result = v.result
        val suspended = COROUTINE_SUSPENDED
        var path = filePath
        val lock: Mutex
        when (v.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                lock = cache as Mutex
                v.filePath = path
                v.lock = lock
                v.label = 1
                if (lock.d(v) === suspended) {
                    return suspended
                }
            }

            1 -> {
                lock = v.lock
                val saved = v.filePath
                ResultChecks.throwOnFailure(result)
                path = saved
            }

            else -> {
                ErrorLogHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val err: StatusMessage? = try {
            SdkLogger.logInfo(
                logger, "Start record, filePath: $path", FrameRecorder::class.simpleName, 2
            )
            val recorder = FileMerger(
                path, false
            )
            try {
                FileMerger.open(recorder)
                // holder and enabled are set only after the file opens. On failure both are reset,
                // so frames keep buffering.
                holder = recorder
                enabled = true
                null
            } catch (t: Throwable) {
                holder = (null)
                enabled = (false)
                SdkLogger.logError(
                    2, null, "Failed to create NVT3 recording file. cause: $t",
                    FrameRecorder::class.simpleName
                )
                StatusMessage(-11000, "Open file failed: " + t.message)
            }
        } finally {
            lock.f(null)
        }
        return err
    }

    fun stopRecording(wb: ContinuationImpl): Any? {
        val v1 = SdkLogger.instance
        val w: StopRecordingContinuation
        if (wb is StopRecordingContinuation && wb.label and Int.MIN_VALUE != 0) {
            w = wb
            w.label -= Int.MIN_VALUE
        } else {
            w = StopRecordingContinuation(this, wb)
        }
        val result = w.result
        val suspended = COROUTINE_SUSPENDED
        val lock: Mutex
        when (w.label) {
            0 -> {
                ResultChecks.throwOnFailure(result)
                lock = cache as Mutex
                w.lock = lock
                w.label = 1
                if (lock.d(w) === suspended) {
                    return suspended
                }
            }

            1 -> {
                lock = w.lock
                ResultChecks.throwOnFailure(result)
            }

            else -> {
                ErrorLogHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        val err: StatusMessage? = try {
            val recorder = holder as FileMerger?
            SdkLogger.logInfo(
                v1, "Stop record, filePath: " + recorder?.path,
                FrameRecorder::class.simpleName, 2
            )
            try {
                // Cleared before closing, so frames buffer again even if close throws. In that
                // case holder keeps the recorder.
                this.enabled = (false)
                (holder as FileMerger?)?.close()
                holder = (null)
                null
            } catch (t: Throwable) {
                SdkLogger.logError(
                    2,
                    null,
                    "Failed to stop record. cause: $t",
                    FrameRecorder::class.simpleName
                )
                StatusMessage(
                    -13000,
                    "Close file failed: " + t.message
                )
            }
        } finally {
            lock.f(null)
        }
        return err
    }
}
