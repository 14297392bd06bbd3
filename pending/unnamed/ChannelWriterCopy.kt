package unnamed

import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel

/**
 * PlaySdResultTask's cases 1 and 2, moved out of that merged class: copies of ktor's private
 * channel-writer code (a writer coroutine copying one byte channel into another through ktor's
 * internal copier, then closing it with ChannelCloser). They can't compile against the public
 * library and no caller builds them, so they stay pending.
 */
class ChannelWriterCopy(
    private val caseIndex: Int,
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
) {
    suspend fun run(scope: Any?): Any? = when (caseIndex) {
        1 -> playSdVideo(
            scope as WriterScope,
            first as ChannelCloser,
            second as ByteChannel
        )
        else -> playSdVideoContext(
            scope as ContextScope,
            first as ChannelCloser,
            second as ByteWriteChannel
        )
    }

    private suspend fun playSdVideo(
        scope: WriterScope,
        closer: ChannelCloser,
        channel: ByteChannel
    ) {
        val sink = scope.channel
        ChannelCopier.copy(channel, sink, flag, closer)
    }

    private suspend fun playSdVideoContext(
        scope: ContextScope,
        closer: ChannelCloser,
        sink: ByteWriteChannel
    ) {
        val owner = scope.scopeOwner
        ChannelCopier.copy(owner, sink, flag, closer)
    }
}
