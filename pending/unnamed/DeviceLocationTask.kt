package unnamed

import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json

/**
 * A device's saved location (nv_location_manager getDeviceLotion, through handleSerialNumberLevel):
 * case 4 fetches it on the location service's dispatcher and decodes it, any other case asks the
 * service's API. (SuspendingTask cases 4 and 5, moved out of that merged class.)
 */
class DeviceLocationTask(
    private val caseIndex: Int,
    private val intValue: Int,
    private val payloadA: Any?,
    private val payloadB: Any?,
    private val payloadC: Any?
) {

    suspend fun invokeSuspend(): Any? = when (caseIndex) {
        4 -> {
            // 在服务的调度器上取得 JSON 后反序列化
            val json = Json.Default

            val v = DeviceLocationService.instance

            // Case 5 runs on the service's dispatcher with the service passed as payloadA, which
            // the else branch casts back.
            val n = withContext(v.dispatcher) {
                DeviceLocationTask(
                    5,
                    intValue,
                    v,
                    payloadB,
                    payloadC
                ).invokeSuspend()
            }

            json.decodeFromString(
                DeviceLocation.serializer(),
                n
            )
        }
        else -> {
            (payloadA as DeviceLocationService).api.getDeviceLocation(
                intValue,
                payloadB as String,
                payloadC as String
            )
        }
    }
}
