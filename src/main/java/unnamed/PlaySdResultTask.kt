package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Runs one of several bodies picked by caseIndex; first and second are cast to the types that case
 * expects, so a mismatched pair throws ClassCastException.
 */
class PlaySdResultTask(
    private val caseIndex: Int,
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
) {
    /**
     * Cases 3 and 4 (enableMic, enableSpeaker) are LiveAudioSwitch's, the tag filter is
     * DeviceTagFilter's and cases 1-2 (ktor's channel copy) ChannelWriterCopy's (moved out of this
     * merged class); no caller builds case 0.
     */
    suspend fun run(scope: Any?): Any? = when (caseIndex) {
        0 -> playSd(
            scope as CoroutineScope4,
            first as A4xWebRtcPlayerSource
        )
        else -> throw IllegalStateException("PlaySdResultTask has no case $caseIndex")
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
            startSdPlayback(player)
        } else {
            player.delegate?.onError(player, NullableString(SessionReason.NoRecord))
        }
    }
}

/**
 * Starts the SD-card video a PlaySD request was accepted for (PlaySdResultTask case 0): the source
 * turns Streaming, as its delegate expects once the device sends the recording.
 */
fun startSdPlayback(player: A4xWebRtcPlayerSource) {
    player.setState(PlayerState.Streaming)
}
