package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The live player's enableMic (case 3: the host and its RTC settings) and enableSpeaker (case 4: the
 * sensor, 0 when none, and the host) with the flag to set. (Cases 3 and 4 of PlaySdResultTask, moved out
 * of that merged class.)
 */
class LiveAudioSwitch(
    private val caseIndex: Int,
    private val first: Any?,
    private val flag: Boolean,
    private val second: Any?,
) {
    suspend fun run(scope: Any?): Any? = when (caseIndex) {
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
        else -> throw IllegalStateException("LiveAudioSwitch has no case $caseIndex")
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
}
