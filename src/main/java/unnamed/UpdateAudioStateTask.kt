package unnamed

import android.media.AudioManager
import kotlin.coroutines.Continuation

/**
 * Block AudioRouteManager.updateAudioState launches: on plays through the loudspeaker; off turns
 * the loudspeaker off, routing to Bluetooth SCO when that device is present.
 */
class UpdateAudioStateTask(
    @JvmField val on: Boolean,
    @JvmField val manager: AudioManager,
    @JvmField val routeState: AudioRouteState?,
    @JvmField val completion: Continuation<Any?>?
) : Function2<Any?, Any?, Any?> {

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        manager.isSpeakerphoneOn = on
        if (!on && routeState?.bluetoothSco == true) {
            manager.startBluetoothSco()
            manager.isBluetoothScoOn = true
        } else if (manager.isBluetoothScoOn) {
            manager.isBluetoothScoOn = false
            manager.stopBluetoothSco()
        }
        return Unit
    }
}
