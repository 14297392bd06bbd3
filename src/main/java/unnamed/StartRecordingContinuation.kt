@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

/**
 * The continuation of FrameRecorder.startRecording: it keeps the file path and the lock across the
 * suspension on the lock, and resuming runs startRecording again with the resume bit (Int.MIN_VALUE)
 * set in label.
 */
class StartRecordingContinuation(
    @JvmField val helper: FrameRecorder,
    completion: ContinuationImpl
) : ContinuationImpl(completion as Continuation<Any?>) {
    /** The resume point of startRecording; Int.MIN_VALUE is added while resuming. */
    @JvmField
    var label: Int = 0

    /** The value the continuation was resumed with. */
    @JvmField
    var result: Any? = null

    /** The path of the recording file, kept across the suspension. */
    lateinit var filePath: String

    /** The lock being acquired, kept across the suspension. */
    lateinit var lock: Mutex

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        label = label or Int.MIN_VALUE
        return helper.startRecording(filePath, this)
    }
}
