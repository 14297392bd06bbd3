package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A source's "changePermissions" command: on [dispatcher], tells [listener] (the source's player)
 * that the source's permissions changed, as an event carrying them; the player passes them on to
 * its host as a PermissionsChanged message.
 */
fun MediaSource.changePermissions(
    listener: ConnectionListener?,
    permissions: MediaPlayerSourceChangePermissions,
    dispatcher: CoroutineContext
) {
    val source = this
    GlobalScope.launch(dispatcher) {
        listener?.onSourceEvent(source, EventWithPayload(permissions))
    }
}

/**
 * A video channel's parameters as the camera announces them (size, frame rate, bitrate, mode). The
 * source's decoder takes its format from the stream itself, so these are only logged; they do not
 * change the source's state.
 */
fun MediaSource.handleVideoChannelInfo(info: VideoParams) {
    Logger.Default.info(
        "[$index] Video channel info: ${info.width}x${info.height} fps=${info.fps} bitrate=${info.bitrate} mode=${info.mode}",
        this::class.java.simpleName
    )
}

/**
 * A source's description for a sensor-info query (SensorSource.queryInfos): its kind, the sensor it
 * plays and its state.
 */
fun MediaSource.queryInfo(): String? = "${this::class.java.simpleName}[$index]: ${getState().name}"
