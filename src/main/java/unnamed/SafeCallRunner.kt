/*
 * Performs a data store call for a device, chosen by mode. Mode 0 reads the device's data, logs
 * any failure and returns null in that case. Mode 1 submits the held data and returns Unit. Any
 * other mode repeats the call as mode 1 on the Default dispatcher.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SafeCallRunner(
    private val settings: BaseSettings,
    private val device: DeviceInfo,
    private val data: Any?,
    private val mode: Int
) {
    /**
     * Builds a mode 0 runner with no data.
     */
    constructor(settings: BaseSettings, device: DeviceInfo) : this(settings, device, null, 0)

    suspend fun run(): Any? {
        when (mode) {
            0 -> {
                // A failed read is logged and then yields null instead of throwing.
                val result = runCatching { settings.store.getData(device, false) }
                val err = result.exceptionOrNull()
                if (err != null) {
                    AppHelper.errorLazy(LogMessageSupplier(device, RawDataReader(settings.store), err, 8))
                }

                return result.getOrNull()
            }
            1 -> {
                settings.store.submit(device, data)
                return Unit
            }
            else -> {}
        }

        return withContext(Dispatchers.Default) {
            SafeCallRunner(settings, device, data, 1).run()
        }
    }
}
