/*
 * Checks indexes and ranges and throws IndexOutOfBoundsException with messages built by Guava's
 * Strings.lenientFormat, and runs a hand-written suspending loop that passes each entry of a
 * DeviceInfo to a FlowEmitter. checkPosition and checkRange take their bound messages from
 * describePositionError, and a negative size is reported through ErrorLogHelper instead of
 * becoming a message. forEachSuspending keeps its loop position in a
 * ForEachSuspendingContinuation, so a suspended emit can resume where it stopped.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "EXPOSED_SUPER_CLASS", "ACCIDENTAL_OVERRIDE", "EXPOSED_PARAMETER_TYPE")
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.ContinuationImpl

abstract class IndexPreconditions {

    companion object {
        @JvmField
        var holder: SharedState? = null

        @JvmStatic
        fun forEachSuspending(config: DeviceInfo, emitter: FlowEmitter, continuation: ContinuationImpl): Any? {
            // Reuse the continuation when resuming, otherwise start a new one.
            val state: ForEachSuspendingContinuation
            // The sign bit on stateFlags marks a resume of this same continuation; clearing it
            // restores the saved label, 0 or 1.
            if (continuation is ForEachSuspendingContinuation && (continuation.stateFlags and Int.MIN_VALUE) != 0) {
                state = continuation
                state.stateFlags -= Int.MIN_VALUE
            } else {
                state = ForEachSuspendingContinuation(continuation)
            }
            val result = state.result
            val suspended = COROUTINE_SUSPENDED
            var currentConfig = config
            val iterator: Iterator<*>
            val currentEmitter: FlowEmitter
            val index: Int
            // Label 0 starts with the first entry; label 1 restores the iterator, emitter and
            // config that were saved before a suspended emit.
            when (state.stateFlags) {
                0 -> {
                    ResultChecks.throwOnFailure(result)
                    iterator = config.entries.iterator()
                    index = 0
                    currentEmitter = emitter
                }

                1 -> {
                    index = state.index
                    iterator = state.iterator
                    currentEmitter = state.flow
                    val saved = state.source
                    ResultChecks.throwOnFailure(result)
                    currentConfig = saved
                }

                else -> {
                    ErrorLogHelper.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            while (iterator.hasNext()) {
                val entry = iterator.next() as DeviceInfo2
                val id = currentConfig.id
                val key = entry.key
                // Locals are saved and the label is set to 1 before each emit, so if the emit
                // suspends, the next call continues with the remaining entries.
                state.source = currentConfig
                state.flow = currentEmitter
                state.iterator = iterator
                state.index = index
                state.stateFlags = 1
                if (currentEmitter.invoke(id, key, entry, state) === suspended) {
                    return suspended
                }
            }
            // Unit is returned once the iterator is exhausted, including when entries is empty.
            return Unit
        }

        @JvmStatic
        fun checkIndex(index: Int, size: Int) {
            // The valid range is 0 until size; for example, size 3 accepts 0 to 2 and rejects 3
            // with "index (3) must be less than size (3)".
            if (index >= 0 && index < size) {
                return
            }
            val message: String
            // A negative index is reported before the size is checked. A negative size is reported
            // through ErrorLogHelper and returns without throwing here.
            if (index >= 0) {
                if (size < 0) {
                    ErrorLogHelper.illegalArgument(StringFormat.format(size, "negative size: "))
                    return
                }
                message = com.google.common.base.Strings.lenientFormat(
                    "%s (%s) must be less than size (%s)", "index", index, size
                )
            } else {
                message = com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", index)
            }
            throw IndexOutOfBoundsException(message)
        }

        @JvmStatic
        fun checkPosition(index: Int, size: Int) {
            // A position may equal size; for example, size 3 accepts 3 as the slot after the last
            // element.
            if (index >= 0 && index <= size) {
                return
            }
            Check.indexOutOfBounds(
                describePositionError(index, size, "index")
            )
        }

        @JvmStatic
        fun checkRange(start: Int, end: Int, size: Int) {
            // A range is valid when 0 <= start <= end <= size. The message reports the first
            // failing rule: start outside 0..size, then end outside 0..size, otherwise end before
            // start; for example, start 2, end 1, size 5 gives "end index (1) must not be less
            // than start index (2)".
            if (start < 0 || end < start || end > size) {
                throw IndexOutOfBoundsException(
                    if (start < 0 || start > size) {
                        describePositionError(start, size, "start index")
                    } else if (end < 0 || end > size) {
                        describePositionError(end, size, "end index")
                    } else {
                        com.google.common.base.Strings.lenientFormat(
                            "end index (%s) must not be less than start index (%s)",
                            end,
                            start
                        )
                    }
                )
            }
        }

        @JvmStatic
        fun describePositionError(index: Int, size: Int, desc: String): String? {
            if (index < 0) {
                return com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", desc, index)
            }
            // With a valid size, the index is above it at this point; for example, index 6 with
            // size 5 gives "index (6) must not be greater than size (5)".
            if (size >= 0) {
                return com.google.common.base.Strings.lenientFormat(
                    "%s (%s) must not be greater than size (%s)", desc, index, size
                )
            }
            // A negative size is reported and then null is returned, so the caller receives a null
            // message.
            ErrorLogHelper.illegalArgument(StringFormat.format(size, "negative size: "))
            return null
        }
    }
}
