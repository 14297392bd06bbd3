package unnamed

import android.os.Handler
import android.os.Looper
import kotlinx.serialization.json.Json

/**
 * One event channel to the Flutter side with the Json codec its serialized events are written
 * with (sendSerializedEvent). send hands a plain event (a map, as the barcode scanner sends) to
 * the listener on the main thread, as EventChannel.sendEvent does; with nobody listening it is dropped.
 */
class EventSender(@JvmField val channel: EventChannel, @JvmField val codec: Json) {
    fun send(event: Any?) {
        Handler(Looper.getMainLooper()).post { channel.channel?.callback?.onSuccess(event) }
    }
}
