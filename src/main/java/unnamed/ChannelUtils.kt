/*
 * Helpers that drain a channel into a flow collector and build index error messages. collect emits
 * each received element in order and, when consume is set, cancels the channel both after a normal
 * end and after a failure. checkIndex and checkRangeBounds throw IndexOutOfBoundsException with a
 * message naming the first bound that is broken, and outOfBoundsMessage supplies the text for a
 * single bound. The suppression lets the file use internal kotlinx.coroutines members such as
 * ThrowingCollector.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package unnamed

import kotlinx.coroutines.flow.ThrowingCollector
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.channels.ReceiveChannel
import java.util.concurrent.CancellationException

// Passes every element of the channel to the action; cancels the channel afterwards when consume is set.
internal suspend fun <E> collect(action: FlowCollector<E>, channel: ReceiveChannel<E>, consume: Boolean) {
    // A ThrowingCollector action rethrows its stored error before the channel is read, and the channel
    // is not cancelled.
    when (action) {
        is ThrowingCollector -> throw action.e
        else -> {
            try {
                val iterator = channel.iterator()
                while (iterator.hasNext()) {
                    action.emit(iterator.next())
                }
            } catch (e: Throwable) {
                // A CancellationException is passed to cancel as it is; any other error goes
                // through cancellationException with a message and e. The original error is then
                // rethrown either way.
                if (consume) channel.cancel(e as? CancellationException ?: cancellationException("Channel was consumed, consumer had failed", e))
                throw e
            }
            // This is reached only after the iterator ends normally, so the channel is closed with
            // its default cause.
            if (consume) channel.cancel(null)
        }
    }
}

internal fun checkIndex(index: Int, size: Int) {
    // For example, index 5 with size 5 gives "index (5) must be less than size (5)", and index -1
    // gets the negative message before size is checked.
    return if (index < 0 || index >= size) {
        throw IndexOutOfBoundsException(
            when {
                index < 0 -> com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", "index", index)
                // This is reached when index >= 0 and size < 0; if fail returns, the function
                // returns without throwing.
                size < 0 -> {
                    fail(size.prefixed("negative size: "))
                    return
                }

                else -> com.google.common.base.Strings.lenientFormat("%s (%s) must be less than size (%s)", "index", index, size)
            }
        )
    } else {
    }
}

internal fun checkRangeBounds(startIndex: Int, endIndex: Int, size: Int) {
    return if (startIndex < 0 || endIndex < startIndex || endIndex > size) {
        throw IndexOutOfBoundsException(
            when {
                // For example, start 2, end 1 and size 5 pass both bound checks and get the "must
                // not be less than start index" message, while start 6, end 7 and size 5 name the
                // start index.
                startIndex < 0 || startIndex > size -> outOfBoundsMessage(index = startIndex, size = size, desc = "start index")
                endIndex < 0 || endIndex > size -> outOfBoundsMessage(index = endIndex, size = size, desc = "end index")
                else -> com.google.common.base.Strings.lenientFormat("end index (%s) must not be less than start index (%s)", endIndex, startIndex)
            }
        )
    } else {
    }
}

internal fun outOfBoundsMessage(index: Int, size: Int, desc: String) = when {
    index < 0 -> com.google.common.base.Strings.lenientFormat("%s (%s) must not be negative", desc, index)
    // This is reached when index >= 0 and size < 0; after fail, the branch yields null, so the
    // result type is String?.
    size < 0 -> {
        fail(size.prefixed("negative size: "))
        null
    }

    else -> com.google.common.base.Strings.lenientFormat("%s (%s) must not be greater than size (%s)", desc, index, size)
}
