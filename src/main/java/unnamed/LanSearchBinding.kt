package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull

/*
 * The LAN path of a binding request (LanBinding.start): finds the device of the request on the
 * local network with LanDeviceSearch, then binds it. Moved out of LanDeviceSearch.kt, whose
 * discovery search the nv_device_discovery_manager channel uses on its own.
 */

internal suspend fun CoroutineScope.runLanDeviceSearch() {
    // The caller must put a RequestState in the context; without one this throws a
    // NullPointerException.
    val req = coroutineContext[RequestState]!!
    val nvr = req.logTag
    // With no timeout on the request, the search waits 20 * 60 = 1200 seconds, which is 20
    // minutes.
    val timeInSeconds = req.timeoutSeconds ?: 20 * 60
    try {
        AppHelper.infoMessage("Invoke searchLANDevice: timeInSeconds:$timeInSeconds.", this::class.simpleName)
        val info = try {
            val timeout = DeviceBinder.now()
            req.startTime = timeout
            // A timeout yields null, so it is reported the same way as a device that was not
            // found.
            withTimeoutOrNull(timeInSeconds * 1000L) {
                LanDeviceSearch(timeInSeconds, nvr).searchStarted(this)
            }
        } catch (e: Throwable) {
            AppHelper.infoMessage("Stop local finding for reason: ${e.message}", this::class.simpleName)
            null
        }
        // A search that failed or timed out also gives null here. If the scope was cancelled in
        // the meantime, no result is written at all.
        if (!coroutineContext.isActive) {
            AppHelper.infoMessage("Interrupt to process search lan device result because binding job already canceled.")
            // already canceled scope
            return
        }
        if (info == null) {
            AppHelper.warnMessage("[$nvr] device not found !")
            req.error1 = ApiResultCode.LanDeviceNotFound.toReturnResult("Device not found on the local network.")
            return
        }
        AppHelper.infoMessage("Found device: ${info.serialNumber}", this::class.simpleName)
        req.state = DeviceSetupState.FOUND_DEVICE
        val connectCode = DeviceKeyRegistrar.registerDeviceKey(info.ssid, "${info.extra2}:${info.extra3}")
        val binder = PairSession(
            nvr = nvr, serial = info.serialNumber, connectCode = connectCode, setupName = nvr
        )
        withContext(BindingDispatcher) {
            DeviceBinder.bindBySerialTask(binder)
        }
        DeviceBinder.bindAfterPair(nvr, req)
    } catch (e: Exception) {
        val result = resultFromException(e)
        AppHelper.errorMessage(
            6, null, "Failed to bind device for exception: code: ${codeOf(result).name}, msg: ${e.message}",
            this::class.simpleName
        )
        // Every other failure code ends the attempt and is stored as the request's result.
        if (codeOf(result) != ApiResultCode.DeviceAlreadyRegToThisUser) {
            req.error1 = result
            return
        }
        // the device is already registered to this user, so binding continues
        DeviceBinder.bindAfterPair(nvr, req)
    }
}
