package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.delay

/**
 * Ends a BLE scan started with a timeout (BleSharedState.startScan launches it and keeps the job in the
 * scan manager's dispatcher, cancelling it when a new scan starts). CHOSEN: the timeout is in seconds
 * (the code shows only a positive whole number).
 */
class ScanTimeoutTask(
    private val timeout: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val manager: BleScanManager,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (suspend { run() }).startCoroutineUninterceptedOrReturn(completion as Continuation<Any?>)

    private suspend fun run() {
        delay(timeout * 1000L)
        manager.stopBluetoothScan()
    }
}
