/*
 * Polls a device's pair status by key until the device is registered, a failure is reported, or
 * the task stops or times out. Progress and errors are written into the RequestState found in the
 * coroutine context. Each round fetches the status through PairBinder with up to three retries,
 * reloads pair info and acts on the status. WAITING and FOUND wait a second; REGISTERED starts a
 * key sync, saves the key pair and ends the loop; any other outcome sets error2 and returns. A
 * registration finished in time is handed to PairBinder.onDeviceInitialized.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PairKeyBindingTask(
    private val timeoutSeconds: Long,
    private val pairKeyInfo: KeyPair,
    private val utmSource: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Time is kept in whole seconds to match timeoutSeconds. For example, with a start of 1000
        // and a timeout of 60, polling runs while the current second is below 1060.
        val startTime = AppWallClock.currentTimeMillis(true) / 1000
        // A missing RequestState throws here, before the try, so that exception escapes the task
        // uncaught.
        var serialNumber = scope.coroutineContext[RequestState]!!.serialNumber
        AppHelper.infoMessage("start pair binding for $serialNumber")
        try {
            // Poll the pair status until the device is registered, the task stops or the time runs out
            polling@ while (true) {
                val state = scope.coroutineContext[RequestState]
                if (state == null || !state.isActive ||
                    AppWallClock.currentTimeMillis(true) / 1000 - startTime >= timeoutSeconds
                ) {
                    break@polling
                }
                val info = PairBinder.getPairStatusWithRetry(serialNumber, pairKeyInfo, 3)
                if (info == null) {
                    // A null result after three attempts ends the task with a server error and
                    // skips onDeviceInitialized.
                    scope.coroutineContext[RequestState]!!.error2 =
                        ApiResultCode.ServerInternalError.toReturnResult("Get pair status failed 3 times!")
                    return
                }
                PairBinder.loadPairInfo(serialNumber, scope.coroutineContext[RequestState])
                val status = info.status
                val boundSerial = info.serialNumber
                AppHelper.infoMessage(
                    "[$serialNumber] utm:$utmSource, key:${pairKeyInfo.key}, status:$status, " +
                        "firmware:${info.firmware}, id:${info.id}, sn:$boundSerial"
                )
                when (status) {
                    PairStatus.NOT_EXIST -> {
                        scope.coroutineContext[RequestState]!!.error2 =
                            ApiResultCode.BindingCodeExpired.toReturnResult("not exist")
                        return
                    }
                    PairStatus.WAITING -> delay(1000L)
                    PairStatus.FOUND -> {
                        scope.coroutineContext[RequestState]!!.deviceState = DeviceBindState.FOUND_DEVICE
                        delay(1000L)
                    }
                    PairStatus.REGISTERED -> {
                        // The sync is launched on GlobalScope, so it keeps running even if this
                        // task's scope is cancelled.
                        GlobalScope.launch(Dispatchers.IO, block = PairKeySyncTask(serialNumber, pairKeyInfo))
                        // When the device reports a different serial than the one scanned, the
                        // reported one wins. For example, scanning A1 but being bound as B2 makes
                        // B2 the serial for the save, the state and initialization.
                        if (boundSerial != null && boundSerial != serialNumber) {
                            AppHelper.log(
                                6,
                                null,
                                "SerialNumber not matched: scan=$serialNumber, bind:$boundSerial",
                                null
                            )
                            serialNumber = boundSerial
                            scope.coroutineContext[RequestState]!!.serialNumber = boundSerial
                        }
                        KeyPair.save(serialNumber, pairKeyInfo)
                        scope.coroutineContext[RequestState]!!.deviceState = DeviceBindState.REGISTERED_TO_USER
                        break@polling
                    }
                    else -> {
                        scope.coroutineContext[RequestState]!!.error2 =
                            ApiResultCode.ServerInternalError.toReturnResult("Unknown pair binding status: $status")
                        return
                    }
                }
            }
            // The loop also exits on cancel or timeout, so these checks are repeated. A REGISTERED
            // break is finalized only if the state is still active and within time; otherwise it
            // is logged as a stop.
            val state = scope.coroutineContext[RequestState]
            if (state != null && state.isActive &&
                AppWallClock.currentTimeMillis(true) / 1000 - startTime < timeoutSeconds
            ) {
                PairBinder.onDeviceInitialized(serialNumber, scope.coroutineContext[RequestState]!!)
                return
            }
            AppHelper.infoMessage("Stop pair key binding since task canceled or timed out")
        } catch (e: Exception) {
            val result = e.toErrorResult()
            AppHelper.log(
                2,
                null,
                "Failed to bind device by pair key for exception: code: ${result.errorType()?.name}, msg: ${e.message}",
                scope::class.simpleName
            )
            // A DeviceAlreadyRegToThisUser error falls through to initialization as if binding had
            // succeeded; any other error is stored in error2.
            if (result.errorType() != ApiResultCode.DeviceAlreadyRegToThisUser) {
                scope.coroutineContext[RequestState]!!.error2 = result
                return
            }
            PairBinder.onDeviceInitialized(serialNumber, scope.coroutineContext[RequestState]!!)
        }
    }
}
