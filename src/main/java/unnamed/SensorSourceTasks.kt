package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import unnamed.DevicePlayChannelCallType as CallType

/**
 * A dual-sensor live session's play task (LiveSessionSources.connect launches one a sensor asked):
 * connects that sensor of the active source, after the start delay old firmware needs for its
 * second stream. The source plays once connected (SensorSourceListener sends the play command).
 */
class SensorPlayTask(
    private val source: SensorSource,
    private val sensorId: Int,
    private val action: StreamAction,
    private val change: ResolutionChange,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (action) {
            StreamAction.Play -> {
                AppHelper.infoMessage("${source.logTag(otherNetSourceId = sensorId)} Play, resolution: ${change.resolution}")
                val startDelay = source.startDelay(sensorId)
                if (startDelay > 0) {
                    delay(startDelay)
                }
                source.connect(sensorId, CallType.Play, source.settings)
            }
        }
    }
}

/**
 * Stops the source a dual-sensor live session moved away from (LiveSessionSources.connect, after it
 * activated the next source): disconnects both its sensors. A failure is dropped; the session goes
 * on with the next source.
 */
class SensorStopTask(
    private val source: SensorSource?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            source?.disconnect()
        } catch (e: Exception) {
        }
    }
}

/**
 * The listener of a dual-sensor session's media sources (SensorSource.listener, one per
 * SensorSource): tells the Flutter side, through the controller's host, each sensor's state, speed,
 * errors and permission changes (keyed by sensor id); sends a connected source the play command
 * with the session's play params; and reconnects a sensor that fails, up to [MAX_RETRIES] times a
 * startLive (LiveSessionController's sensor counters).
 */
class SensorSourceListener(
    private val sensorSource: SensorSource,
    private val controller: LiveSessionController,
) : ConnectionListener {

    private val host: LiveHost get() = controller.eventChannel

    override fun onSpeedUpdated(source: MediaSource, speed: Long) {
        host.postToJs(
            Json.encodeToString(
                NetworkSpeedEnvelope.serializer(),
                NetworkSpeedEnvelope(host.sessionId, NetworkSpeedEvent(speed, mapOf(source.index to speed)))
            )
        )
    }

    override fun onStateChanged(source: MediaSource, oldState: PlayerState, newState: PlayerState) {
        AppHelper.infoMessage("${sensorSource.logTag(source)} State change: ${oldState.name} -> ${newState.name}")
        if (newState == PlayerState.Connected && sensorSource.active) {
            val params = controller.playParams
            controller.sendBuffer.launchTask {
                source.handleCommand(PlayLiveCommand(params.resolution, params.primaryOption, params.secondaryOption))
            }
        }
        if (newState == PlayerState.Error && sensorSource.active && retry(source.index)) {
            AppHelper.infoMessage("${sensorSource.logTag(source)} Reconnect after error.")
            controller.sendBuffer.launchTask(
                SensorPlayTask(sensorSource, source.index, StreamAction.Play, ResolutionChange(controller.playParams.resolution), null)
            )
            return
        }
        host.postToJs(
            Json.encodeToString(StateChangedEvent.serializer(), StateChangedEvent(host.sessionId, newState, source.index))
        )
    }

    /** Counts one more reconnect of [sensorId]; false once its retries are used up. */
    private fun retry(sensorId: Int): Boolean {
        when (sensorId) {
            0 -> {
                if (controller.sensor0Counter >= MAX_RETRIES) return false
                controller.sensor0Counter++
            }
            1 -> {
                if (controller.sensor1Counter >= MAX_RETRIES) return false
                controller.sensor1Counter++
            }
            else -> return false
        }
        return true
    }

    override fun onSourceEvent(source: MediaSource, event: SourceEvent) {
        val permissions = (event as? EventWithPayload)?.payload as? MediaPlayerSourceChangePermissions ?: return
        SessionPermissionsTask(controller, source, ChangePermissionsRequest(permissions)).run()
    }

    override fun onError(source: MediaSource, error: NullableString) {
        @Suppress("UNCHECKED_CAST")
        host.postToJs(
            Json.encodeToString(
                FKBridgePlayerErrorEvent.serializer() as KSerializer<FKBridgePlayerErrorEvent>,
                FKBridgePlayerErrorEvent(host.sessionId, error, source.index)
            )
        )
    }

    companion object {
        const val MAX_RETRIES = 3
    }
}

/**
 * LiveSessionController's provider of one sensor's stream (its providers map, built lazily): the
 * media source that plays [sensorId] on the session's active source.
 */
class StreamFactory(private val controller: LiveSessionController, private val sensorId: Int) : () -> MediaSource? {
    override fun invoke(): MediaSource? {
        val manager = controller.sessionManager
        val source = (manager.sources as ArrayList<*>).getOrNull(manager.currentIndex) as SensorSource? ?: return null
        return if (sensorId == 0) source.primary else source.getSecondarySource()
    }
}
