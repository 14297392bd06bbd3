package unnamed

import io.ktor.utils.io.WriterScope
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import kotlinx.coroutines.CoroutineScope
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer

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
     * Any caseIndex outside 0..4 falls through to filterAndEncode, which takes second before
     * first.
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
        3 -> enableMic(
            scope as CoroutineScope,
            first as LiveHost,
            second as RtcSettings
        )
        4 -> enableSpeaker(
            scope as CoroutineScope,
            first as Int?,
            second as LiveHost
        )
        else -> filterAndEncode(
            second as String,
            first as String
        )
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
            player.delegate?.onPlaybackEvent(player, NullableString(SessionReason.NoRecord))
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

    private suspend fun enableMic(
        scope: CoroutineScope,
        host: LiveHost,
        settings: RtcSettings
    ) {
        try {
            settings.micEnabled = flag
            if (flag) {
                AudioRouteManager.setAudioMode(AudioMode.PlaybackAndRecord)
                // The loudspeaker is on only when no headset or Bluetooth output is present.
                AudioRouteManager.updateAudioState(
                    !AudioRouteManager.isExternalAudioOutput()
                )
                AudioRouteManager.requestAudioFocus(true)
            }
            // For any other renderer type, micEnabled is still updated but no command is sent.
            when (val renderer = host.renderer) {
                is LivePlayer -> {
                    val source = renderer.currentSource()
                    if (source != null) {
                        val value = EnableAudioOutputCommand(flag)
                        source.handleCommand(value)
                    }
                }
                is LiveSessionController -> {
                    // A wrong element type or an index outside the list throws, and the catch
                    // below logs it.
                    val manager = renderer.sessionManager
                    ((manager.sources as ArrayList<*>)[manager.currentIndex] as SensorSource)
                        .primary
                        .handleCommand(EnableAudioOutputCommand(flag))
                }
            }
        } catch (e: Throwable) {
            // Failures are only logged, so the caller never sees them.
            logErrorFor(
                scope.javaClass,
                "Failed to enableMic. cause: " + e.stackTraceToString()
            )
        }
    }

    private suspend fun enableSpeaker(
        scope: CoroutineScope,
        integer: Int?,
        host: LiveHost
    ) {
        try {
            when (val renderer = host.renderer) {
                is LivePlayer -> renderer.setSpeakerEnabled(flag)
                is LiveSessionController -> {
                    // A null integer means key 0; the second pair always turns key 1 off, whatever
                    // flag is.
                    val firstKey = integer ?: 0
                    val pairs = arrayOf(
                        Pair(firstKey, flag),
                        Pair(1, false)
                    )
                    val map = HandlerMapFactory.fromPairs(pairs)
                    renderer.processParams(map)
                }
            }
        } catch (e: Throwable) {
            logErrorFor(
                scope.javaClass,
                "Failed to enableSpeaker. cause: " + e.stackTraceToString()
            )
        }
    }

    private suspend fun filterAndEncode(
        s: String,
        s1: String
    ): Any? {
        val result = CollectionRepository.filterByTag(s, s1, flag)
        return Json.encodeToString(
            ListSerializer(FlatMomentsTagWithLevel.serializer()),
            result
        )
    }
}
