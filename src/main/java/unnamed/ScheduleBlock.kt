package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * An open-door schedule request of a device's schedule service, run on FkBridgeService's context:
 * [index] 1 adds the schedule [request] (addSchedule), 2 deletes the one a
 * DeleteDeviceOpenDoorScheduleRequest selects (deleteSchedule). Both go to the device's
 * opendoorschedule endpoint through addOpenDoorSchedule and sendOpenDoorScheduleRequest.
 */
class ScheduleBlock(
    val service: ProductState,
    val request: Any?,
    val completion: Continuation<Any?>?,
    val index: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        when (index) {
            1 -> addOpenDoorSchedule(service, request as DeviceOpenDoorSchedule)
            2 -> sendOpenDoorScheduleRequest(service, request as DeleteDeviceOpenDoorScheduleRequest)
            else -> throw IllegalArgumentException("No schedule request for index $index")
        }
}
