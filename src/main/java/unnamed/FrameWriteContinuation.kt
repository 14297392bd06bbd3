@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlinx.coroutines.sync.Mutex

/**
 * The continuation of FrameRecorder.writeFrame (the frame-writer role): it keeps the frame and the
 * lock across the suspension on the lock, and resuming runs writeFrame again with the resume bit
 * (Int.MIN_VALUE) set in stateFlags.
 */
class FrameWriteContinuation(
    @JvmField val helper: FrameRecorder,
    completion: ContinuationImpl
) : ContinuationImpl(completion as Continuation<Any?>) {
    /** The resume point of writeFrame; Int.MIN_VALUE is added while resuming. */
    @JvmField
    var stateFlags: Int = 0

    /** The value the continuation was resumed with. */
    @JvmField
    var result: Any? = null

    /** The frame being written, kept across the suspension. */
    lateinit var source: MediaFrame

    /** The lock being acquired, kept across the suspension. */
    lateinit var flow: Mutex

    override fun invokeSuspend(value: Any?): Any? {
        result = value
        stateFlags = stateFlags or Int.MIN_VALUE
        return helper.writeFrame(source, this)
    }
}
