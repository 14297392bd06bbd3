package unnamed

import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.KSerializer
import kotlinx.coroutines.Dispatchers

/**
 * A device's saved location (nv_location_manager getDeviceLotion, through handleSerialNumberLevel):
 * case 4 fetches it on the IO dispatcher and answers it as JSON, any other case asks DeviceApi
 * (the location service's API: getDeviceLocation(lowestLevel, sn, region)). (SuspendingTask cases 4
 * and 5, moved out of that merged class.)
 */
class DeviceLocationTask(
    private val caseIndex: Int,
    private val intValue: Int,
    private val payloadA: Any?,
    private val payloadB: Any?,
    private val payloadC: Any?
) {

    @Suppress("UNCHECKED_CAST")
    suspend fun invokeSuspend(): Any? = when (caseIndex) {
        4 -> {
            // Fetches the location on the IO dispatcher and answers it as JSON, as the other location
            // calls answer theirs.
            val json = Json.Default

            val v = AccountManager.deviceApi

            // Case 5 runs on the IO dispatcher with DeviceApi passed as payloadA, which the else
            // branch casts back.
            val n = withContext(Dispatchers.IO) {
                DeviceLocationTask(
                    5,
                    intValue,
                    v,
                    payloadB,
                    payloadC
                ).invokeSuspend()
            }

            json.encodeToString(
                GetDeviceLocationResponseSerializer.INSTANCE as KSerializer<GetDeviceLocationResponse>,
                n as GetDeviceLocationResponse
            )
        }
        else -> {
            (payloadA as DeviceApi).getDeviceLocation(
                intValue,
                payloadB as String,
                payloadC as String?
            )
        }
    }
}
