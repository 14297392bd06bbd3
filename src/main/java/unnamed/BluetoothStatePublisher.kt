package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.withContext

/**
 * Publishes whether the Bluetooth adapter is on (true) or not (false) on the Bluetooth bridge's event
 * channel (nv_ble_bluetooth_manager_event), on the bridge's scope. Built as
 * BluetoothStatePublisher(bridge, enabled, completion, kind) by the bridge's state listener
 * (NvChannelBridgeListener kind 4) and launched; a failure to send is logged, not rethrown.
 */
class BluetoothStatePublisher(
    private val bridge: NvChannelBridge,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { publish() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun publish() {
        try {
            withContext(bridge.scope) {
                bridge.eventChannel.sendEvent(enabled)
            }
        } catch (e: Exception) {
            Logger.log(4, e, "Failed to publish Bluetooth state: ${e.message}", null)
        }
    }
}
