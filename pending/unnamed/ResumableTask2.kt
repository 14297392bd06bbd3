package unnamed

import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several bodies picked by caseIndex; first and second are cast to the types that case
 * expects, so a mismatched pair throws ClassCastException.
 */
class ResumableTask2(
    private val caseIndex: Int,
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
) {
    /**
     * Cases 3 and 4 (enableMic, enableSpeaker) are LiveAudioSwitch's and the tag filter is
     * DeviceTagFilter's (moved out of this merged class); no caller builds cases 0-2.
     */
    suspend fun run(scope: Any?): Any? = when (caseIndex) {
        0 -> playSd(
            scope as CoroutineScope4,
            first as A4xWebRtcPlayerSource
        )
        1 -> playSdVideo(
            scope as WriterScope,
            first as ChannelCloser,
            second as ByteChannel
        )
        2 -> playSdVideoContext(
            scope as ContextScope,
            first as ChannelCloser,
            second as ByteWriteChannel
        )
        else -> throw IllegalStateException("ResumableTask2 has no case $caseIndex")
    }

    private suspend fun playSd(
        scope: CoroutineScope4,
        player: A4xWebRtcPlayerSource
    ) {
        AppHelper.infoMessage(
            AppHelper.ZERO,
            player.logTag + " Request PlaySD Video result: " + flag +
                ", code: " + second,
            scope::class.simpleName,
            2
        )
        // flag holds the PlaySD request result; on failure the delegate, if set, is told NoRecord.
        if (flag) {
            A4xWebRtcPlayerSource.startSdPlayback(player)
        } else {
            player.delegate?.onError(player, NullableString(SessionReason.NoRecord))
        }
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
